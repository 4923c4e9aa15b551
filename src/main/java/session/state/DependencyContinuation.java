/*
 * Keeps the state of DependencyRegistry.loadSubscribers between suspension points. When resumed,
 * invokeSuspend stores the incoming result and calls loadSubscribers again with this object, so it
 * can continue from the saved label and fields.
 */
package session.state;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DependencyContinuation extends ContinuationImpl {
    /**
     * label records where loadSubscribers paused; the other fields hold the values it needs after
     * resuming.
     */
    public int label;
    public Map dependencies;
    public Iterator iterator;
    public SubscriberKey state;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Map collected;
    public Object current;
    public Object result;
    public final DependencyRegistry owner;

    public DependencyContinuation(DependencyRegistry dependency, Continuation completion) {
        super(completion);
        this.owner = dependency;
    }

    @Override
    public final Object invokeSuspend(Object result1) {
        this.result = result1;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // This returns whatever loadSubscribers returns, either its final value or the coroutine
        // suspension marker.
        return this.owner.loadSubscribers(this);
    }
}
