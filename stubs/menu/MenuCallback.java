// Stand-in for AppCompat's MenuPresenter.Callback (menu.MenuCallback): onMenuChanged is told when a
// menu closes, onMenuSelected when a submenu opens.
package menu;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuSelected(MenuModel menu);
}
