/*
 * Bound function reference whose receiver is a SplashActivity; invoke turns each SplashState into
 * a screen change. Maintenance, forced update and error states open the app status screen with 1,
 * 2 and 3. An available update opens the main activity with true, and an up-to-date state opens it
 * with false. An error state is also logged and passed to FirebaseAnalytics before the status
 * screen opens.
 */
package app.billing.api;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvotra.connectfourgame.activity.SplashActivity;

import analytics.AnalyticsHelper;

import app.state2.ErrorState;
import app.state2.ForceUpdateState;
import app.state2.LoadingState;
import app.state2.SplashState;
import app.state2.UnderMaintenanceState;
import app.state2.UpToDateState;
import app.state2.UpdateAvailableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        // A LoadingState, or any state matching none of the listed types, returns Unit without
        // doing anything.
        if (!(state instanceof LoadingState)) {
            if (state instanceof UnderMaintenanceState) {
                splashActivity.openAppStatus(1);
            } else if (state instanceof ForceUpdateState) {
                splashActivity.openAppStatus(2);
            } else if (state instanceof UpdateAvailableState) {
                splashActivity.openMainActivity(true);
            } else if (state instanceof UpToDateState) {
                splashActivity.openMainActivity(false);
            } else if (state instanceof ErrorState) {
                AnalyticsHelper reporter = new AnalyticsHelper();
                String error = ((ErrorState) state).errorRes;
                Intrinsics.checkNotNullParameter(error, "error");
                // The FirebaseAnalytics instance from j9.a_2.a() is stored on a new
                // AnalyticsHelper and then used directly. Its a method receives a bundle holding
                // the error text under "splash_error", with the name "error_on_splash".
                FirebaseAnalytics analytics = j9.a_2.a();
                reporter.firebaseAnalytics = analytics;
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
