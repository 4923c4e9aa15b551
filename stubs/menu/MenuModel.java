// Stand-in name for AppCompat's MenuBuilder as the Toolbar and overflow menu callbacks name it; it is
// the MenuBuilder stand-in app.dispatch2.MenuModel.
package menu;

import android.content.Context;

public class MenuModel extends app.dispatch2.MenuModel {
    public MenuModel(Context context) {
        super(context);
    }
}
