/*
 * Suspend lambda that reports whether the value it is invoked with is the very same n0_2 instance
 * captured in store, and whether that store is neither a c_2 nor a j_2. invoke builds a fresh copy
 * through create, which keeps store and puts the first argument in value. It then runs
 * invokeSuspend at once, which returns the Boolean without suspending.
 */
package app.datastore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.datastore.c_2;
import app.datastore.j_2;
import app.datastore.n0_2;

public final class StoreActiveCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final n0_2 store;

    public StoreActiveCheck(n0_2 store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StoreActiveCheck storeActiveCheck = new StoreActiveCheck(this.store, completion);
        storeActiveCheck.value = obj;
        return storeActiveCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreActiveCheck) create((n0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        n0_2 current = (n0_2) this.value;
        n0_2 store = this.store;
        // == compares identity, so an equal but distinct instance yields false.
        return Boolean.valueOf(!(store instanceof c_2) && !(store instanceof j_2) && current == store);
    }
}
