// Stand-in for AppCompat's CascadingMenuPopup (package-private there), as far as the submenu hover
// runnable (ActionRunnable kind 0) uses it: whether closing a submenu dismisses it at once.
package app.dispatch2;

public class CascadePopup {
    public boolean shouldCloseImmediately;
}
