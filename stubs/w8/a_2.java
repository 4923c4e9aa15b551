// Stand-in for Play Core's ReviewErrorCode tables (w8.a_2): a maps an error code to its message,
// b to its anchor in the ReviewErrorCode reference.
package w8;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<Integer, String> a = new HashMap<>();
    public static final Map<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        a.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        b.put(-100, "INTERNAL_ERROR");
    }

    private a_2() {
    }
}
