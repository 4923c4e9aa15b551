// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps the events logged in this process
// (name and parameters, oldest first) instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle parameters) {
        events.add(new Event(name, parameters == null ? new Bundle() : new Bundle(parameters)));
    }

    /** logEvent under its shrunk name, parameters first. */
    public void a(Bundle parameters, String name) {
        logEvent(name, parameters);
    }

    /** A logged event. */
    public static final class Event {
        public final String name;
        public final Bundle parameters;

        Event(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }
}
