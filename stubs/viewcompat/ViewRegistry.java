// Stands in for AndroidX Core's ViewCompat static state (shrunk viewcompat.ViewRegistry): a weak
// map keyed by view.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
