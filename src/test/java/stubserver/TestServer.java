package stubserver;

/**
 * One stand-in server for the whole test run: the app reads some settings once (the theme server's
 * Retrofit instance is built on first use), so every test points the app at the same address.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** Starts the server once and (re)points every setting at it. */
    public static synchronized StubServer get() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        String base = server.baseUrl();
        System.setProperty("theme.server.url", base);
        System.setProperty("remote.config.url", base + "config.json");
        System.setProperty("firebase.database.url", base + "poetry");
        System.setProperty("translation.server.url", base);
        return server;
    }

    /** The server stops answering (its address stays set), as when it is unreachable. */
    public static synchronized void down() throws Exception {
        get().stop();
    }

    /** The server answers again at the same address. */
    public static synchronized void up() throws Exception {
        server = StubServer.start(server.port());
    }
}
