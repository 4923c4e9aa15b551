// Stand-in for the Firebase Analytics measurement host (measurement.MeasurementHost): its service,
// worker (zzl), event factory (events), clock (zzb) and client of the measurement service
// (serviceClient). Events are kept in order, in memory; nothing is uploaded.
package measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.EventFactory;
import analytics.EventParcel;
import analytics.ServiceClient;
import clock.WallClock;

public final class MeasurementHost {
    public final MeasurementService service = new MeasurementService();
    public final List<EventParcel> loggedEvents = new ArrayList<>();
    private final Worker worker = new Worker();
    private final EventFactory eventFactory = new EventFactory();
    private final WallClock clock = new WallClock();
    private final ServiceClient serviceClient;

    public MeasurementHost(Context context) {
        serviceClient = new ServiceClient(context);
    }

    public Worker zzl() {
        return worker;
    }

    public EventFactory events() {
        return eventFactory;
    }

    public WallClock zzb() {
        return clock;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public synchronized void logEvent(EventParcel event, String origin) {
        loggedEvents.add(event);
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
