/*
 * Coroutine body bound to a MainActivity that registers an InitializationListener with the shared
 * l2_2 instance from l2_2.d() and, on the first run, drives Google Mobile Ads setup with the
 * activity. Under lock a it either queues the listener in list e when flag b is already set, calls
 * c() when flag c is set, or sets b, queues the listener and continues. The rest runs under lock
 * d: it calls b(activity) and several setters on f, then picks the thread for f(activity) from two
 * flag reads. invoke builds a fresh instance through create and runs it at once; the body has no
 * suspension point.
 */
package app.billing.api;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;
import com.renvotra.connectfourgame.activity.MainActivity;

import j5.w_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import r5.c1_2;
import r5.j2_2;
import r5.k2_2;
import r5.l2_2;
import r5.r_2;
import r5.z2_2;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; apart from that check the argument is
        // not used.
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        InitializationListener listener = new InitializationListener();
        l2_2 settingManager = l2_2.d();
        Object lock;
        lock = settingManager.a;
        initialize: {
            synchronized (lock) {
                // b is set just before the setup below runs, so a set b means an earlier call
                // already got past this point; the listener only joins list e and the rest is
                // skipped.
                if (settingManager.b) {
                    ((ArrayList) settingManager.e).add(listener);
                    break initialize;
                }
                // When c is set, c() is called and the listener is neither queued nor set up.
                if (settingManager.c) {
                    settingManager.c();
                    break initialize;
                }
                // b is set and the listener queued while lock a is still held, so a concurrent
                // caller that enters next takes the first branch instead of starting a second
                // setup.
                settingManager.b = true;
                ((ArrayList) settingManager.e).add(listener);
            }
            // Throws IllegalArgumentException for a null activity; by then b is already set and
            // the listener is queued.
            if (mainActivity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // The remaining setup runs under the separate lock d, after lock a has been released.
            synchronized (settingManager.d) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settingManager.b(mainActivity);
                    ((c1_2) settingManager.f).zzs(new k2_2(settingManager));
                    ((c1_2) settingManager.f).zzo(new zzbqk());
                    Object configuration = settingManager.h;
                    // The request configuration is sent to f only when its a or b field differs
                    // from -1; when both equal -1, nothing is sent.
                    if (((w_2) configuration).a != -1 || ((w_2) configuration).b != -1) {
                        w_2 requestConfiguration = (w_2) configuration;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ((c1_2) settingManager.f).zzu(new z2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            // A RemoteException while sending the configuration is logged and the
                            // outer setup carries on.
                            v5.h_2.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the calls above is only logged; the thread dispatch
                    // below still runs.
                    v5.h_2.h("MobileAdsSettingManager initialization failed", e);
                }
                zzbdz.zza(mainActivity);
                // There are three outcomes. When zzbfr.zza and the zzkO flag are both true, a j2_2
                // task with 0 runs on executor v5.b_2.a. Otherwise, when zzbfr.zzb and zzkO are
                // both true, a j2_2 task with 1 runs on v5.b_2.b. In every other case
                // f(mainActivity) runs on the calling thread.
                dispatch: {
                    if ((Boolean) zzbfr.zza.zze()) {
                        zzbdq flag = zzbdz.zzkO;
                        if ((Boolean) r_2.d.c.zza(flag)) {
                            v5.h_2.b("Initializing on bg thread");
                            v5.b_2.a.execute(new j2_2(settingManager, mainActivity, 0));
                            break dispatch;
                        }
                    }
                    if ((Boolean) zzbfr.zzb.zze()) {
                        zzbdq flag = zzbdz.zzkO;
                        if ((Boolean) r_2.d.c.zza(flag)) {
                            v5.b_2.b.execute(new j2_2(settingManager, mainActivity, 1));
                        } else {
                            v5.h_2.b("Initializing on calling thread");
                            settingManager.f(mainActivity);
                        }
                    } else {
                        v5.h_2.b("Initializing on calling thread");
                        settingManager.f(mainActivity);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MobileAdsInitCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance and runs its body straight away on the calling thread,
        // passing Unit as the resume value so that throwOnFailure does not throw.
        MobileAdsInitCoroutine mobileAdsInitCoroutine = (MobileAdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitCoroutine(this.activity, continuation);
    }
}
