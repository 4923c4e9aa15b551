// Stand-in for Firebase Sessions' SettingsCache: the sessions settings, kept in memory here
// (key to value).
package app.sessions;

import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionsSettingsStore {
    public final Map<Object, Object> values = new HashMap<>();
    public Object sessionConfigs;

    public Object updateConfigValue(Object key, Object value, Continuation<?> continuation) {
        if (key != null) {
            values.put(key, value);
        }
        return Unit.INSTANCE;
    }

    /** Keeps the preferences that now hold the settings. */
    public static void updateSessionConfigs(SessionsSettingsStore store, Object preferences) {
        store.sessionConfigs = preferences;
    }
}
