// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database), which is not
// served here. The database is read over HTTP the way Firebase's REST API is read: the base URL is
// the system property "firebase.database.url" (the local stand-in server's /poetry); unset means the
// database is unreachable.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The base URL, read at each request so a test may set it late; null when unset. */
    static String baseUrl() {
        String url = System.getProperty("firebase.database.url");
        if (url == null || url.isEmpty()) {
            return null;
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
