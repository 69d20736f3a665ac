package translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Translates one text between two language codes through the translation service. The request
 * runs on its own thread; the callback is called on the main thread.
 */
public class TranslationTask {

    public interface TranslationCallback {
        void onSuccess(String result);

        void onError(String error);
    }

    public TranslationCallback callback;

    private final Context context;
    private final String from;
    private final String to;
    private final String text;

    public TranslationTask(Context context, String from, String to, String text) {
        this.context = context;
        this.from = from;
        this.to = to;
        this.text = text;
    }

    /** The service's base URL, ending in "/"; the system property "translation.server.url" sets it. */
    public static String serverUrl() {
        return System.getProperty("translation.server.url", "https://translate.server.example/");
    }

    /** Starts the request; the callback set before this call gets the answer. */
    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    deliver(true, translate());
                } catch (Exception e) {
                    deliver(false, e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
        }, "TranslationTask").start();
    }

    private String translate() throws Exception {
        String address = serverUrl() + "translate?from=" + URLEncoder.encode(from, "UTF-8")
                + "&to=" + URLEncoder.encode(to, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("Translation failed (" + code + ")");
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(body.toString("UTF-8")).getString("translatedText");
        } finally {
            connection.disconnect();
        }
    }

    private void deliver(final boolean success, final String value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (success) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(value);
                }
            }
        });
    }
}
