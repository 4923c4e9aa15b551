// Stand-in for the Firebase Analytics user-properties query (analytics.PropertiesQuery): with no
// measurement service there are no properties, so the receiver gets an empty bundle.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class PropertiesQuery implements Runnable {
    private final zzdd receiver;

    public PropertiesQuery(ServiceClient client, String origin, String name, AppInfo appInfo, zzdd receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.zze(new Bundle());
    }
}
