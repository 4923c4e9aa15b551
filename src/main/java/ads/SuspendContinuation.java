package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending BillingManager.launchPurchaseFlow call. It keeps the resumed result and the
 * state-machine label.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BillingManager source;
    public final BillingManager owner;

    public SuspendContinuation(BillingManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchPurchaseFlow(null, this);
    }
}
