// Stand-in for the hover callback of AppCompat's CascadingMenuPopup: the popup whose submenus it
// opens (app.dispatch2.ActionRunnable kind 0).
package popup;

public final class HoverCallback {
    public final Object popup;

    public HoverCallback(Object popup) {
        this.popup = popup;
    }
}
