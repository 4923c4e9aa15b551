// Stands in for the shrunk helper class h.c_2: r() is the cast of a stored unhandled-key listener
// to AndroidX Core's ViewCompat.OnUnhandledKeyEventListenerCompat.
package h;

import androidx.core.view.ViewCompat;

public final class c_2 {
    public static ViewCompat.OnUnhandledKeyEventListenerCompat r(Object listener) {
        return (ViewCompat.OnUnhandledKeyEventListenerCompat) listener;
    }
}
