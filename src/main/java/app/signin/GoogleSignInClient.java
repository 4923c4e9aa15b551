/*
 * Extends GoogleApi with a cached availability check and a sign-out that returns a Task.
 * resolveAvailability runs the check only while the shared static state is 1, then stores 2, 3 or
 * 4. signOut reads that state to choose between writing a SignOutOperation through the client and
 * completing a ready-made result at once. Either way, a listener is attached to the pending
 * result, and the Task from its TaskCompletionSource is returned.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;

import dynamite.PackageUtils;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.j0_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import auth.ClientLogger;
import auth.SignOutOperation;

import availability.ApiAvailability;

import callback.ResultCallback;

public final class GoogleSignInClient extends GoogleApi {
    /**
     * Shared by all instances. 1 means unchecked and is the only value that triggers a new check;
     * once the state becomes 2, 3 or 4, it is never rechecked.
     */
    public static int cachedState = 1;

    public final synchronized int resolveAvailability() {
        int state = cachedState;
        if (state == 1) {
            Context applicationContext = getApplicationContext();
            ApiAvailability availability = ApiAvailability.instance;
            int availabilityResult = availability.checkAvailability(applicationContext, 12451000);
            // An availability result of 0 maps to state 4.
            if (availabilityResult == 0) {
                state = 4;
                cachedState = 4;
            } else if (availability.getErrorResolution(applicationContext, null, availabilityResult) != null
                    || PackageUtils.getPackageVersion(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                // Reached when the failure has an error resolution or the fallback package reports
                // version 0.
                state = 2;
                cachedState = 2;
            } else {
                // Reached only when there is no resolution and the fallback package has a nonzero
                // version.
                state = 3;
                cachedState = 3;
            }
        }

        return state;
    }

    public final Task signOut() {
        final GoogleApiClient asClient = asGoogleApiClient();
        Context applicationContext = getApplicationContext();
        // Calling this first also fills cachedState if it was still 1.
        boolean wasFallback = resolveAvailability() == 3;
        Object[] args = new Object[0];
        ClientLogger.logger.log("Signing out", args);
        // Logging and reset run before the branch, so they happen even when no write is issued.
        ClientLogger.reset(applicationContext);
        BasePendingResult basePending;
        if (!wasFallback) {
            SignOutOperation operation = new SignOutOperation(asClient, 0);
            basePending = ((j0_2) asClient).b.doWrite(operation);
        } else {
            // In state 3 no operation is sent; a w_2 is created and given Status.e as its result
            // right away.
            Status status = Status.e;
            basePending = new w_2(asClient);
            basePending.setResult(status);
        }

        ResultCallback removeUtil = new ResultCallback(1);
        TaskCompletionSource source = new TaskCompletionSource();
        basePending.addStatusListener(new d0_2(basePending, source, removeUtil));
        // The Task comes from source, which is handed to the listener added on basePending
        // together with removeUtil.
        return source.getTask();
    }

    public GoogleSignInClient(Activity activity, i_2 options, com.google.android.gms.common.api.e_2 callbacks, ResultCallback listener) {
        super(activity, options, callbacks, listener);
    }

    public GoogleSignInClient(Context context, Activity activity, i_2 options, com.google.android.gms.common.api.e_2 callbacks, l_2 listener) {
        super(context, activity, options, callbacks, listener);
    }
}
