// Stand-in for gRPC's SharedResourceHolder: the shared instances by kind, and the executor that
// closes one once its last holder has released it (app.dispatch2).
package transport;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedResources {
    public final Map<ResourceKind, ResourceEntry> instances = new IdentityHashMap<>();
    public ScheduledExecutorService destroyer;
}
