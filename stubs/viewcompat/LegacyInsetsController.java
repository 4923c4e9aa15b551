// Stands in for AndroidX Core's WindowInsetsControllerCompat.Impl20 (shrunk
// viewcompat.LegacyInsetsController): the insets controller of a view before API 30.
package viewcompat;

import android.view.View;

public class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
