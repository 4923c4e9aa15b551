/*
 * Same resumption holder as the restorePurchases one, here re-entering
 * BillingManager.queryProducts.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager host;

    public OwnerSuspendContinuationB(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.host = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the call and keeps the lower bits of label intact.
        this.label |= 0x80000000;
        return this.host.queryProducts(this);
    }
}
