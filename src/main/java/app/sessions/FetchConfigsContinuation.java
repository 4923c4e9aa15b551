/*
 * Carries the suspended state of RemoteSettings.fetchConfigs. invokeSuspend saves the resume value
 * in firstParam, flags label and calls fetchConfigs again with this same object, so the call
 * continues where it stopped.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FetchConfigsContinuation extends ContinuationImpl {
    public Object state;
    public Object firstParam;
    public int label;
    public final RemoteSettings owner;
    public Mutex result;
    public FetchConfigsContinuation(RemoteSettings o, Continuation continuation) {
        super(continuation);
        this.owner = o;
    }
    @Override public Object invokeSuspend(Object obj) {
        this.firstParam = obj;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return this.owner.fetchConfigs(this);
    }
}
