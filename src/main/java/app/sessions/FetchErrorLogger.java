/*
 * A suspend lambda that logs a failed remote config fetch. create makes a fresh instance holding
 * the message. invoke builds one from a String and a Continuation and runs it at once.
 * invokeSuspend rethrows a failure result; otherwise it writes the message at error level under
 * the tag SessionConfigFetcher and returns Unit.
 */
package app.sessions;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public FetchErrorLogger(int i, Continuation result) {
        super(i, result);
    }
    @Override public Continuation create(Object obj, Continuation completion) {
        FetchErrorLogger blankResult = new FetchErrorLogger(2, completion);
        blankResult.message = obj;
        return blankResult;
    }
    @Override public Object invoke(Object arg1, Object arg2) {
        // A first argument that is not a String throws ClassCastException here.
        FetchErrorLogger bubble = (FetchErrorLogger) create((String) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        bubble.invokeSuspend(unit);
        return unit;
    }
    @Override public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSting = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String tag = "SessionConfigFetcher";
        Log.e(tag, "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
