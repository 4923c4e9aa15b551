// Stand-in for Google Mobile Ads' timing reporter (adtrace.DequeReporter): report logs an entry
// against a queue of pending ones.
package adtrace;

import android.util.Log;

import com.google.android.gms.internal.ads.zzduc;

import java.util.ArrayDeque;

public final class DequeReporter {
    public void report(zzduc entry, ArrayDeque queue, String relation) {
        Log.d("Ads", "timing entry " + relation + " " + queue.size() + " pending");
    }
}
