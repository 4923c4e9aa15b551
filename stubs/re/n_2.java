// Stand-in for RxJava's SchedulerPoolFactory (reached by In-App Messaging), under its shrunk name:
// d holds the scheduled executors that the pool purge (app.support.InitRunnable) looks after.
package re;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class n_2 {
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();

    private n_2() {
    }
}
