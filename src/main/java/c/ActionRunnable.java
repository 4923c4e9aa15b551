package c;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action posted to a Handler; kind 23 ends a slot's drop animation by invoking its
 * callback.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * kind is not read here. target must be a Function0, or the cast throws.
     */
    @Override
    public final void run() {
        ((Function0) this.target).invoke();
    }
}
