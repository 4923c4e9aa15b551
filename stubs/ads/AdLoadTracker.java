// Stand-in for Google Mobile Ads' load tracker (ads.AdLoadTracker): timer records the time of each
// load step (zzd) and of labelled ones (zze).
package ads;

import java.util.ArrayList;
import java.util.List;

public final class AdLoadTracker {
    public final Timer timer = new Timer();

    public static final class Timer {
        public final List<String> entries = new ArrayList<>();

        public void zzd(int code, long elapsedMillis) {
            entries.add(code + ":" + elapsedMillis);
        }

        public void zze(int code, long elapsedMillis, String label) {
            entries.add(code + ":" + elapsedMillis + ":" + label);
        }
    }
}
