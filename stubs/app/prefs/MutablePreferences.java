// Stand-in for DataStore's MutablePreferences (app.prefs, app.sessions): the key-value pairs of an
// edit, which may no longer be changed once frozen.
package app.prefs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final Map<PreferencesKey, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<PreferencesKey, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public MutablePreferences(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("These preferences were handed back to the store and may no longer change.");
        }
    }

    public void setUnchecked(PreferencesKey key, Object value) {
        checkNotFrozen();
        // A null value is stored as null in this stub, unlike DataStore, which removes the key.
        preferencesMap.put(key, value);
    }
}
