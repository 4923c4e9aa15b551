// Stand-in for Google Mobile Ads' settings manager (r5.l2_2): one instance holds the initialization
// state. b = initializing, c = initialized, e = listeners (w5.q_2) waiting for the end, f = the ads
// service (r5.c1_2), h = the request configuration (j5.w_2); a and d are its locks. No ad network
// is reached: f(Context) ends initialization and tells every waiting listener.
package r5;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbsw;

import java.util.ArrayList;
import java.util.List;

import j5.w_2;

public final class l2_2 {
    private static l2_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList<w5.q_2> e = new ArrayList<>();
    public c1_2 f;
    public final w_2 h = new w_2();
    private final zzbsw status = new zzbsw();

    private l2_2() {
    }

    public static synchronized l2_2 d() {
        if (instance == null) {
            instance = new l2_2();
        }
        return instance;
    }

    /** Connects the ads service, once. */
    public void b(Context context) {
        synchronized (d) {
            if (f == null) {
                f = new c1_2();
            }
        }
    }

    /** The initialization status, once initialized. */
    public zzbsw c() {
        return status;
    }

    /** Ends initialization and tells the waiting listeners. */
    public void f(Context context) {
        List<w5.q_2> listeners;
        synchronized (a) {
            b = false;
            c = true;
            listeners = new ArrayList<>(e);
            e.clear();
        }
        for (w5.q_2 listener : listeners) {
            listener.zzc(status);
        }
    }
}
