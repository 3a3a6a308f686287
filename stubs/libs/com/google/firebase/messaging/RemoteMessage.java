// Stands in for Firebase's RemoteMessage: a delivered push, its sender and data map, read from the delivering intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String FROM_KEY = "from";

    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        Map<String, String> values = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!FROM_KEY.equals(key) && value instanceof String) {
                values.put(key, (String) value);
            }
        }
        from = extras.getString(FROM_KEY);
        data = Collections.unmodifiableMap(values);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
