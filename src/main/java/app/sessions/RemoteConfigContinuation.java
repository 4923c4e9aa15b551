/*
 * Keeps the suspended state of RemoteConfigFetcher.fetch. On resumption, invokeSuspend stores the
 * value in firstParam, flags label and re-enters fetch with this continuation so that fetch
 * resumes at its saved point.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
    public Object firstParam;
    public int label;

    public final RemoteConfigFetcher owner;
    public RemoteConfigFetcher fetcher;
    public RemoteConfigContinuation(RemoteConfigFetcher fetch, Continuation continuation) {
        super(continuation);
        this.owner = fetch;
    }
    @Override public Object invokeSuspend(Object obj) {
        this.firstParam = obj;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
