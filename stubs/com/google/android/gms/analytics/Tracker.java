// Stand-in for Google Analytics' Tracker (see GoogleAnalytics.java): fields set on it apply to each hit sent,
// and sent hits are kept in memory instead of going to the service.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    private final int configResId;
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());

    Tracker(int configResId) {
        this.configResId = configResId;
        fields.put("&cid", UUID.randomUUID().toString());
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        sent.add(all);
    }

    /** The hits sent so far, as the service would have received them. */
    public List<Map<String, String>> sentHits() {
        return new ArrayList<>(sent);
    }
}
