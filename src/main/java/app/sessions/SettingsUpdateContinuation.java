/*
 * Keeps the suspended state of SessionsSettingsStore.updateConfigValue. Here continuation holds
 * the resume value and firstParam is the flagged label; invokeSuspend re-enters updateConfigValue
 * with null for its first two arguments and with this object.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsUpdateContinuation extends ContinuationImpl {
    public Object continuation;
    public int firstParam;
    public final SessionsSettingsStore store;
    public SettingsUpdateContinuation(SessionsSettingsStore sesh, Continuation continuation) {
        super(continuation);
        this.store = sesh;
    }
    @Override public Object invokeSuspend(Object obj) {
        this.continuation = obj;
        // sign bit marks a resumed call
        this.firstParam |= Integer.MIN_VALUE;
        return this.store.updateConfigValue(null, null, this);
    }
}
