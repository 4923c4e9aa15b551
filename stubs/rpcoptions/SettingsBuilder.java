// Stand-in for gRPC's CallOptions builder: a call's deadline, executor and options.
package rpcoptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import rpc.Timeout;

public final class SettingsBuilder {
    public Timeout deadline;
    public Executor executor;
    public final Map<Object, Object> options = new HashMap<>();
}
