// Stand-in for Firebase Sessions' FirebaseSessionsDependencies: the subscribers registered with
// Firebase Sessions, by name. No product registers here, so the map stays empty.
package session.state;

import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import sessions.Subscriber;

public final class DependencyRegistry {
    public final Map<SubscriberKey, Subscriber> subscribers = new HashMap<>();

    /**
     * Returns a copy at once and never suspends, unlike Firebase Sessions, which waits for
     * subscribers to register.
     */
    public Object loadSubscribers(Continuation<?> continuation) {
        return new HashMap<>(subscribers);
    }
}
