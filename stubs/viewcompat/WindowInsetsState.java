// Stands in for AndroidX Core's WindowInsetsCompat as the shrunk code reads it
// (viewcompat.WindowInsetsState): the system window insets on each side.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsState {
    public final WindowInsetsCompat insets;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    private Insets systemBars() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int getLeftInset() {
        return systemBars().left;
    }

    public int getRightInset() {
        return systemBars().right;
    }

    public int getBottomInset() {
        return systemBars().bottom;
    }
}
