package c;

import kotlin.jvm.functions.Function0;

/**
 * Runs a deferred action posted to a handler; kind 23 is the slot's action after its chip has
 * dropped.
 */
public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
