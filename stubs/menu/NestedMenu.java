// Stand-in for AppCompat's SubMenuBuilder (menu.NestedMenu): a submenu opened from an item of its
// parent menu; its root menu is the parent's root.
package menu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class NestedMenu extends MenuModel {
    public final MenuModel parentMenu;
    public final Item parentItem;

    public NestedMenu(Context context, MenuModel parentMenu, MenuItem parentItem) {
        super(context);
        this.parentMenu = parentMenu;
        // Only the item id is kept; SubMenuBuilder keeps the item itself.
        this.parentItem = new Item(parentItem.getItemId());
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }

    /** The parent menu's item that opens this submenu. */
    public static final class Item {
        public final int itemId;

        public Item(int itemId) {
            this.itemId = itemId;
        }
    }
}
