// Stand-in for the Firebase Analytics client-side logger (measurement.MeasurementClient): logs
// events with their time to its host.
package measurement;

import android.os.Bundle;

import analytics.EventParcel;
import clock.WallClock;

public final class MeasurementClient {
    public final MeasurementService service;
    private final MeasurementHost host;

    public MeasurementClient(MeasurementHost host) {
        this.host = host;
        this.service = host.service;
    }

    public WallClock zzb() {
        return host.zzb();
    }

    public void logEventWithTime(String origin, String name, Bundle params, boolean adsEvent, boolean fromApp, long timeMillis) {
        host.logEvent(new EventParcel(name, params, origin, timeMillis), origin);
    }
}
