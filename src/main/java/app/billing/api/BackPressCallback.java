package app.billing.api;

import c.q_2;

/**
 * Its handler does nothing, so while enabled it consumes the back press without any action.
 */
public final class BackPressCallback extends q_2 {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
    }
}
