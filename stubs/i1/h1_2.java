// Stands in for AndroidX Fragment's FragmentTransitionImpl (shrunk i1.h1_2): g(rect, view) sets
// rect to the view's bounds on screen, the epicenter of a transition; a view not laid out yet
// leaves it as it is.
package i1;

import android.graphics.Rect;
import android.view.View;

public final class h1_2 {
    public static void g(Rect rect, View view) {
        if (!view.isLaidOut()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
