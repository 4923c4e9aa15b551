// Stands in for AndroidX Core's ViewCompat internals (shrunk o0.u0_2): b() is
// dispatchUnhandledKeyEventBeforeCallback, which app.compat.CompatUtils.dispatchUnhandledKey holds.
package o0;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

import app.compat.CompatUtils;

public final class u0_2 {
    /** Animators by view. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static boolean b(View root, KeyEvent event) {
        return CompatUtils.dispatchUnhandledKey(root, event);
    }
}
