// Stands in for AndroidX Core's WindowInsetsControllerCompat.Impl30 (shrunk
// viewcompat.InsetsController): the platform insets controller of a view (API 30 and later), or
// one handed over directly.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsController {
    public View view;
    public WindowInsetsController controller;

    public InsetsController(View view) {
        this.view = view;
        this.controller = view == null ? null : view.getWindowInsetsController();
    }
}
