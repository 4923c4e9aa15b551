// Stands in for AndroidX Core's ViewCompat.UnhandledKeyEventManager (shrunk o0.t0_2): the per-root
// state that app.compat.CompatUtils.dispatchUnhandledKey keeps in a view tag.
package o0;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class t0_2 {
    /** Views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    /** Views that contain a view with listeners. */
    public WeakHashMap<View, Boolean> a;
    /** Key-down targets by key code. */
    public SparseArray<WeakReference<View>> b;
    /** The last event dispatched, so each is handled once. */
    public WeakReference<KeyEvent> c;
}
