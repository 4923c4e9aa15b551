// Stand-in for the shrinker's cast helper left in Firebase In-App Messaging's listener loops,
// where the call to a developer listener was removed: it only checks that a listener is there.
package util;

import java.util.Objects;

public final class HashUtils {
    private HashUtils() {
    }

    public static void verify(Object listener) {
        Objects.requireNonNull(listener);
    }
}
