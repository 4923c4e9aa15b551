/*
 * Declares getters for session enabling, sampling rate and restart timeout, plus a fetchConfigs
 * call that takes a Continuation.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import time.Duration;

public interface SessionConfigProvider {
    public Boolean getSessionEnabled();
    public Double getSamplingRate();
    public Duration getRestartTimeout();
    public Object fetchConfigs(Continuation continuation);
}
