/*
 * Holds one read-only map, {".sv": "timestamp"}, built once when the class loads. Because it is
 * wrapped as unmodifiable, any put on it throws UnsupportedOperationException.
 */
package firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ServerValues {
    public static final Map serverValues;

    static {
        Map hashMap = new HashMap();
        hashMap.put(".sv", "timestamp");
        serverValues = Collections.unmodifiableMap(hashMap);
    }
}
