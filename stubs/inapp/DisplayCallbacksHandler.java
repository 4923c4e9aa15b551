// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl: logs message events (kept in
// loggedEvents) and holds the registered listeners.
package inapp;

import inappmodel.InAppMessageData;
import installations.InstallationsClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DisplayCallbacksHandler {
    public final Object installationsClient = new InstallationsClient();
    public final Executor executor = Runnable::run;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final List<String> loggedEvents = new ArrayList<>();

    public void logEvent(InAppMessageData message, String event, boolean interaction) {
        loggedEvents.add(event);
    }

    /** Stand-in for Firebase In-App Messaging's DeveloperListenerManager. */
    public static final class ListenerRegistry {
        public final Map<Object, Object> dismissListeners = new HashMap<>();
        public final Map<Object, Object> clickListeners = new HashMap<>();
        public final Map<Object, Object> errorListeners = new HashMap<>();
    }
}
