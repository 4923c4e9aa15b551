// Stand-in for the Firebase Analytics client of the measurement service (analytics.ServiceClient).
// No measurement service is bound here (service stays null), so calls answer the caller empty-handed.
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

import measurement.MeasurementLogger;

public final class ServiceClient {
    public MeasurementService service;
    private final Context context;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Utils utils = new Utils();

    public ServiceClient(Context context) {
        this.context = context;
    }

    public void ensureWorkerThread() {
    }

    public void ensureReady() {
    }

    public Utils utils() {
        return utils;
    }

    public MeasurementLogger zzj() {
        return logger;
    }

    public void runOnService(Runnable task) {
        task.run();
    }

    public void onServiceUsed() {
    }

    public AppInfo buildAppInfo(boolean includeAds) {
        return new AppInfo();
    }

    public final class Utils {
        public Context zza() {
            return context;
        }

        public void sendBytes(zzdd receiver, byte[] bytes) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("r", bytes);
            receiver.zze(bundle);
        }
    }
}
