// Stands in for the shrunk helper class h.c_2: r() is the cast of a stored unhandled-key listener
// to AndroidX Core's ViewCompat.OnUnhandledKeyEventListenerCompat; a(state, view) is AndroidX
// Fragment's SpecialEffectsController.Operation.State.applyState with the enum unboxed to an int
// (1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE).
package h;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class c_2 {
    public static ViewCompat.OnUnhandledKeyEventListenerCompat r(Object listener) {
        return (ViewCompat.OnUnhandledKeyEventListenerCompat) listener;
    }

    public static void a(int state, View view) {
        switch (state) {
            case 1:
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                throw new IllegalArgumentException("Unknown visibility " + state);
        }
    }
}
