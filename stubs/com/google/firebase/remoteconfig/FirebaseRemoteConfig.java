// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config), which is not served
// here. fetchAndActivate() reads a JSON object of key -> value from the URL in the system property
// "remote.config.url" (the local stand-in server's /config.json). When the property is unset or the
// URL cannot be read, the Task fails and the getters keep Firebase's static defaults
// ("", 0, 0.0, false).
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.StandInHttp;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    // Values fetched but not yet activated, and the active values the getters read.
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches on a background thread and completes the Task on the main looper. */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = System.getProperty("remote.config.url");
        Thread worker = new Thread(() -> {
            try {
                if (url == null || url.isEmpty()) {
                    throw new IOException("Remote Config is not reachable: system property remote.config.url is not set");
                }
                JSONObject json = new JSONObject(StandInHttp.readUrl(url));
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = json.get(key);
                    values.put(key, value == JSONObject.NULL ? "" : String.valueOf(value));
                }
                main.post(() -> {
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched = values;
                    }
                    activateNow();
                    source.setResult(true);
                });
            } catch (Exception e) {
                main.post(() -> source.setException(e));
            }
        }, "remote-config-fetch");
        worker.setDaemon(true);
        worker.start();
        return source.getTask();
    }

    /** Makes the last fetched values active; the result says whether there was anything to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateNow());
    }

    private synchronized boolean activateNow() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        return toLong(active.get(key));
    }

    public synchronized double getDouble(String key) {
        return toDouble(active.get(key));
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE_REGEX.matcher(value).matches();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue()));
        }
        return all;
    }

    private static long toLong(String value) {
        try {
            return value != null ? Long.parseLong(value.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    private static double toDouble(String value) {
        try {
            return value != null ? Double.parseDouble(value.trim()) : DEFAULT_VALUE_FOR_DOUBLE;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public long asLong() {
            return toLong(value);
        }

        @Override
        public double asDouble() {
            return toDouble(value);
        }

        @Override
        public boolean asBoolean() {
            return TRUE_REGEX.matcher(value).matches();
        }
    }
}
