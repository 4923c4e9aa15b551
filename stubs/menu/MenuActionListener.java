// Stand-in for AppCompat's MenuBuilder.Callback (menu.MenuActionListener): an item was selected
// (onMenuItemClicked), or the menu's mode changed (dismissPopups).
package menu;

import android.view.MenuItem;

public interface MenuActionListener {
    boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem);

    void dismissPopups(MenuModel menu);
}
