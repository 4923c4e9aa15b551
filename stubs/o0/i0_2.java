// Stands in for AndroidX Core's ViewCompat API 21 helper (shrunk o0.i0_2): k() is
// getTransitionName.
package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class i0_2 {
    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
