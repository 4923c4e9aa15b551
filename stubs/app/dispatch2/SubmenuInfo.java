// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (package-private there): a shown
// submenu and its menu.
package app.dispatch2;

import androidx.appcompat.view.menu.MenuBuilder;

public final class SubmenuInfo {
    public final MenuBuilder menu;

    public SubmenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
