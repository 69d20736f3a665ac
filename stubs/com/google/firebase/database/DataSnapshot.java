// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database), which is not served
// here. It holds the JSON read by the stand-in DatabaseReference as Firebase's plain values: String,
// Long, Double, Boolean, Map<String, Object>, List<Object>, or null when nothing is there.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType == Object.class || valueType.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (valueType == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (valueType == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + valueType.getName());
    }

    public DataSnapshot child(String path) {
        Object current = value;
        String childKey = key;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            childKey = segment;
            current = childOf(current, segment);
        }
        return new DataSnapshot(childKey, current);
    }

    /** Children in Firebase's key order: integer keys first by value, then the rest as text. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            List<String> keys = new ArrayList<>();
            for (Object childKey : ((Map<?, ?>) value).keySet()) {
                keys.add((String) childKey);
            }
            keys.sort(DataSnapshot::compareKeys);
            for (String childKey : keys) {
                children.add(new DataSnapshot(childKey, ((Map<?, ?>) value).get(childKey)));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
                }
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    private static Object childOf(Object parent, String childKey) {
        if (parent instanceof Map) {
            return ((Map<?, ?>) parent).get(childKey);
        }
        if (parent instanceof List) {
            try {
                int index = Integer.parseInt(childKey);
                List<?> list = (List<?>) parent;
                return index >= 0 && index < list.size() ? list.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static int compareKeys(String a, String b) {
        Long na = integerKey(a);
        Long nb = integerKey(b);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        if (na != null) {
            return -1;
        }
        if (nb != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long integerKey(String key) {
        try {
            return Long.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Turns parsed org.json values into Firebase's plain values. */
    static Object fromJson(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                Object child = fromJson(object.get(childKey));
                if (child != null) {
                    map.put(childKey, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list.isEmpty() ? null : list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json;
    }
}
