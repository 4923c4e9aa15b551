/*
 * Holds the state of a suspended BillingManager.restorePurchases call and re-enters that method
 * with itself when resumed.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public BillingManager owner;
    public Object result;
    public int label;
    public final BillingManager host;

    public OwnerSuspendContinuation(BillingManager billingManager,
                                    Continuation continuation) {
        super(continuation);
        this.host = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The int sign bit of label is set on this shared object before re-entry, where
        // restorePurchases can read it.
        this.label |= 0x80000000;
        return host.restorePurchases(this);
    }
}
