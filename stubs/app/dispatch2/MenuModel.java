// Stand-in name for AppCompat's MenuBuilder, as the copy of CascadingMenuPopup's submenu hover
// runnable (ActionRunnable kind 0) names it: it is a MenuBuilder.
package app.dispatch2;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
