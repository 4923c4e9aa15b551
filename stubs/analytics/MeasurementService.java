// Stand-in for the Firebase Analytics remote measurement service (analytics.MeasurementService,
// IMeasurementService).
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    List fetchTriggerUris(Bundle params, AppInfo appInfo) throws RemoteException;

    byte[] bundleEvent(EventParcel event, String packageName) throws RemoteException;
}
