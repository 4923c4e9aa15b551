// Stand-in for AppCompat's ActionMenuPresenter (widget.OverflowPresenter): its menu, the callback it
// tells of menu changes, the id of the submenu it opened, and its overflow popup.
package widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

import menu.MenuCallback;
import menu.MenuModel;

public class OverflowPresenter {
    public MenuModel menu;
    public MenuCallback callback;
    public int openSubMenuId;
    public MenuPopupHelper overflowPopup;

    public boolean isOverflowShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
