// Stand-in server for the services the app talks to, none of which is reachable here: the theme
// server (RetrofitInstance/ApiKot: read.php, getall.php, getpro.php, getlatest.php and the files
// they name), the Firebase Remote Config service (/config.json), the Firebase Realtime Database
// of Urdu poetry (/poetry/<Node>.json, read the way Firebase's REST API is read) and the
// translation service (/translate). It listens on 127.0.0.1 only and serves the data of
// stubs/data (see stubs/data/README.md).
//
// Settings that point the app at it (base = baseUrl()):
//   theme server base URL         base
//   -Dremote.config.url=          base + "config.json"
//   -Dfirebase.database.url=      base + "poetry"
//   translation                   base + "translate?from=en&to=ur&q=good%20morning"
//
// Run by hand: java -cp <classes>:<org.json> stubserver.StubServer [port] [data folder]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");
    private static final Pattern POETRY_NODE = Pattern.compile("/poetry/([A-Za-z0-9_-]+)\\.json");
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}']+");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;

    private StubServer(HttpServer http, ExecutorService executor, Path dataDir) {
        this.http = http;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Starts on the port (0 = any free port) with the data of stubs/data under the working folder. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "data"));
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        StubServer server = new StubServer(http, executor, dataDir);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "data");
        StubServer server = start(port, data);
        System.out.println(server.baseUrl());
        // The HTTP dispatcher thread keeps the process alive until it is killed.
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, "text/plain", bytes("Method not allowed\n"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Matcher poetry = POETRY_NODE.matcher(path);
            switch (path) {
                case "/read.php":
                    sendThemeJson(exchange, "read.json");
                    break;
                case "/getall.php":
                    sendThemeJson(exchange, "getall.json");
                    break;
                case "/getpro.php":
                    sendThemeJson(exchange, "getpro.json");
                    break;
                case "/getlatest.php":
                    sendThemeJson(exchange, "getlatest.json");
                    break;
                case "/config.json":
                    send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(dataDir.resolve("config.json")));
                    break;
                case "/translate":
                    sendTranslation(exchange);
                    break;
                default:
                    if (path.startsWith("/files/") && FILE_NAME.matcher(path.substring(7)).matches()
                            && Files.isRegularFile(dataDir.resolve("files").resolve(path.substring(7)))) {
                        String name = path.substring(7);
                        send(exchange, 200, contentType(name), Files.readAllBytes(dataDir.resolve("files").resolve(name)));
                    } else if (poetry.matches()) {
                        // Like Firebase's REST API, a node that does not exist reads as null.
                        Path node = dataDir.resolve("poetry").resolve(poetry.group(1) + ".json");
                        byte[] body = Files.isRegularFile(node) ? Files.readAllBytes(node) : bytes("null");
                        send(exchange, 200, "application/json; charset=utf-8", body);
                    } else {
                        send(exchange, 404, "text/plain", bytes("Not found\n"));
                    }
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", bytes("Server error: " + e + "\n"));
        } finally {
            exchange.close();
        }
    }

    /** Theme data names its files as "files/<name>"; they are answered as absolute URLs on this server. */
    private void sendThemeJson(HttpExchange exchange, String file) throws IOException {
        String json = new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
        json = json.replace("\"files/", "\"" + baseUrl() + "files/");
        send(exchange, 200, "application/json; charset=utf-8", bytes(json));
    }

    private void sendTranslation(HttpExchange exchange) throws Exception {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String from = language(query.get("from"));
        String to = language(query.get("to"));
        String text = query.containsKey("q") ? query.get("q") : "";
        JSONObject dictionary = new JSONObject(new String(Files.readAllBytes(dataDir.resolve("dictionary.json")), StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject();
        answer.put("translatedText", translate(dictionary, text, from, to));
        send(exchange, 200, "application/json; charset=utf-8", bytes(answer.toString()));
    }

    /**
     * Word by word through dictionary.json, which holds "en-xx" tables; the reverse direction reads
     * them backwards, and two non-English languages go through English. Lookup ignores case;
     * words not found stay as they are.
     */
    static String translate(JSONObject dictionary, String text, String from, String to) throws Exception {
        if (from.equals(to)) {
            return text;
        }
        Map<String, String> direct = table(dictionary, from, to);
        Map<String, String> toEnglish = table(dictionary, from, "en");
        Map<String, String> fromEnglish = table(dictionary, "en", to);
        StringBuffer out = new StringBuffer();
        Matcher word = WORD.matcher(text);
        while (word.find()) {
            String key = word.group().toLowerCase(Locale.ROOT);
            String found = direct.get(key);
            if (found == null && toEnglish.containsKey(key)) {
                found = fromEnglish.get(toEnglish.get(key));
            }
            word.appendReplacement(out, Matcher.quoteReplacement(found != null ? found : word.group()));
        }
        word.appendTail(out);
        return out.toString();
    }

    private static Map<String, String> table(JSONObject dictionary, String from, String to) throws Exception {
        Map<String, String> table = new HashMap<>();
        boolean reverse = !dictionary.has(from + "-" + to);
        JSONObject words = dictionary.optJSONObject(reverse ? to + "-" + from : from + "-" + to);
        if (words == null) {
            return table;
        }
        for (Iterator<String> keys = words.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String value = words.getString(key);
            if (reverse) {
                table.putIfAbsent(value.toLowerCase(Locale.ROOT), key);
            } else {
                table.put(key.toLowerCase(Locale.ROOT), value);
            }
        }
        return table;
    }

    /** "en", "EN" and "en-US" all mean "en". */
    private static String language(String code) {
        if (code == null) {
            return "";
        }
        return code.trim().toLowerCase(Locale.ROOT).split("[-_]")[0];
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.putIfAbsent(name, value);
        }
        return query;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".wav")) {
            return "audio/wav";
        }
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
