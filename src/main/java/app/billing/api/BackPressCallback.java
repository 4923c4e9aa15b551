/*
 * Back-press callback whose handler is empty, so while it is enabled back presses are consumed and
 * nothing happens.
 */
package app.billing.api;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
