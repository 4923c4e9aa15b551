// Stand-in for Play services' Preconditions under the name checks.Checks; handed on to the
// Preconditions stand-in.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
