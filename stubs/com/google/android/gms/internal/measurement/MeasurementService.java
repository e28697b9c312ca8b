package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the measurement SDK's internal service behind FirebaseAnalytics. Tasks run at once
 * on the caller's thread, and everything is kept here in memory: nothing is sent.
 */
public final class MeasurementService {
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    public final String appInstanceId = UUID.randomUUID().toString();
    public volatile String userId;
    public volatile String screenName;
    public volatile Bundle defaultParameters;

    /** Posts a task; here it runs at once. */
    public final void post(Runnable task) {
        task.run();
    }

    /** The most user properties an origin may set. */
    public final int getMaxUserProperties(String origin) {
        return 25;
    }

    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Conditional user properties: none are kept. */
    public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        return new ArrayList<>();
    }

    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean internal) {
        synchronized (userProperties) {
            return new LinkedHashMap<>(userProperties);
        }
    }

    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        public Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }
}
