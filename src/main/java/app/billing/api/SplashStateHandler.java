package app.billing.api;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvotra.connectfourgame.activity.SplashActivity;

import model.AppStatus;

import state.Failure;
import state.FirstAppStatus;
import state.Loading;
import state.OpenMain;
import state.OpenMainFlagged;
import state.SecondAppStatus;
import state.SplashState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each splash state to the next screen; Loading leaves the screen as it is.
 */
public final class SplashStateHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public SplashStateHandler(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SplashState state = (SplashState) obj;
        Intrinsics.checkNotNullParameter(state, "p0");
        SplashActivity splashActivity = (SplashActivity) this.receiver;
        splashActivity.getClass();
        if (!(state instanceof Loading)) {
            if (state instanceof FirstAppStatus) {
                // Status codes: 1 and 2 for the two app status states, 3 after a failure.
                splashActivity.openAppStatus(1);
            } else if (state instanceof SecondAppStatus) {
                splashActivity.openAppStatus(2);
            } else if (state instanceof OpenMainFlagged) {
                splashActivity.openMainActivity(true);
            } else if (state instanceof OpenMain) {
                splashActivity.openMainActivity(false);
            } else if (state instanceof Failure) {
                x9.e_2 reporter = new x9.e_2(9);
                String error = ((Failure) state).error;
                Intrinsics.checkNotNullParameter(error, "error");
                // The failure is logged to analytics as error_on_splash with its message, and to
                // logcat, before the status screen opens.
                FirebaseAnalytics analytics = j9.a_2.a();
                reporter.b = analytics;
                Bundle bundle = new Bundle();
                bundle.putString("splash_error", error);
                analytics.a(bundle, "error_on_splash");
                Log.e("SplashActivity", error);
                splashActivity.openAppStatus(3);
            }
        }
        return Unit.INSTANCE;
    }
}
