// Stand-in for Firebase Sessions' RemoteSettings: the sessions settings fetched from Firebase's
// settings service. This process has no such service, so a fetch finds nothing to change.
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoteSettings {
    public Object fetchConfigs(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
