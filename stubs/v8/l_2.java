// Stand-in for Play Core's client of the review service (v8.l_2): f is its lock, e the task sources
// of requests under way, k the count of callers, b the logger; a() is the handler its work runs on.
// No Play Store service is bound: requests are answered on that handler.
package v8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import v5.e_2;

public final class l_2 {
    public final e_2 b;
    public final Set<Object> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public l_2(Context context, e_2 logger) {
        b = logger;
    }

    public Handler a() {
        return handler;
    }
}
