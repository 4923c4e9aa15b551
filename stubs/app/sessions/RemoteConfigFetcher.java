// Stand-in for Firebase Sessions' RemoteSettingsFetcher: fetches the settings of Firebase's
// settings service, which this process does not have; a fetch returns at once.
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoteConfigFetcher {
    public Object fetch(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
