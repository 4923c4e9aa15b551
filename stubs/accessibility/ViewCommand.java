// Stands in for AndroidX Core's AccessibilityViewCommand (shrunk accessibility.ViewCommand): an
// accessibility action performed on a view; true when it was handled.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean advancePager(View view);
}
