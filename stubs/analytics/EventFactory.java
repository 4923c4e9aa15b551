// Stand-in for the Firebase Analytics event factory (analytics.EventFactory).
package analytics;

import android.os.Bundle;

public final class EventFactory {
    public EventParcel createEvent(String name, Bundle params, String origin, long timeMillis, boolean fromScreen) {
        return new EventParcel(name, params == null ? new Bundle() : new Bundle(params), origin, timeMillis);
    }
}
