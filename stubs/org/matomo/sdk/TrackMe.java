/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

/** The parameters of one tracking call. */
public class TrackMe {

    private final Map<String, String> queryParams = new HashMap<>();

    public TrackMe() {
    }

    public TrackMe(TrackMe other) {
        queryParams.putAll(other.queryParams);
    }

    public synchronized TrackMe set(String key, String value) {
        if (value == null) {
            queryParams.remove(key);
        } else if (value.length() > 0) {
            queryParams.put(key, value);
        }
        return this;
    }

    public TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }

    public TrackMe set(QueryParams key, float value) {
        return set(key.toString(), Float.toString(value));
    }

    public synchronized String get(String key) {
        return queryParams.get(key);
    }

    public String get(QueryParams key) {
        return get(key.toString());
    }

    public synchronized boolean has(QueryParams key) {
        return queryParams.containsKey(key.toString());
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap<>(queryParams);
    }
}
