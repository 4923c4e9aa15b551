/*
 * Holds state for a suspending call to x_2.d between suspensions: on resumption it saves the
 * incoming result, flags label and calls d again with itself.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.datastore.x_2;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final x_2 store;

    public StoreUpdateContinuation(x_2 store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.store.d(null, this);
    }
}
