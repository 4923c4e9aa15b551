// Stand-in name for AppCompat's MenuBuilder.Callback as Toolbar's menu callback names it; it is
// menu.MenuActionListener.
package widget;

import menu.MenuActionListener;

public interface MenuHandler extends MenuActionListener {
}
