// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database), which is not
// served here. addValueEventListener reads <firebase.database.url>/<path>.json once, on a background
// thread, and hands the result to the listener on the main looper: onDataChange with a snapshot of
// the JSON, or onCancelled when the URL is unset or cannot be read. Later changes are not pushed.
// removeEventListener stops a result not yet handed over from reaching that listener.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StandInHttp;

import org.json.JSONTokener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final String path;
    private final Set<ValueEventListener> listening = Collections.synchronizedSet(new HashSet<>());

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String base = FirebaseDatabase.baseUrl();
        listening.add(listener);
        Thread worker = new Thread(() -> {
            try {
                if (base == null) {
                    throw new IOException("Firebase Database is not reachable: system property firebase.database.url is not set");
                }
                String text = StandInHttp.readUrl(base + "/" + encodedPath() + ".json");
                Object value = DataSnapshot.fromJson(new JSONTokener(text).nextValue());
                DataSnapshot snapshot = new DataSnapshot(key(), value);
                main.post(() -> {
                    if (listening.contains(listener)) listener.onDataChange(snapshot);
                });
            } catch (Exception e) {
                DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()), e);
                main.post(() -> {
                    if (listening.contains(listener)) listener.onCancelled(error);
                });
            }
        }, "firebase-database-read");
        worker.setDaemon(true);
        worker.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    private String key() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    private String encodedPath() throws UnsupportedEncodingException {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        return out.toString();
    }
}
