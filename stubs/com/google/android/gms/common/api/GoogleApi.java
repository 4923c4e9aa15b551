// Stand-in for Play services' GoogleApi (com.google.android.gms.common.api): a client of one Play
// services API, with its options. Calls run locally, as no Play services process is reached.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.j0_2;

import auth.SignOutOperation;
import callback.ResultCallback;

public abstract class GoogleApi {
    private final Context applicationContext;
    private final e_2 apiOptions;
    private final j0_2 client;

    protected GoogleApi(Activity activity, i_2 api, e_2 apiOptions, ResultCallback exceptionMapper) {
        // api and exceptionMapper are ignored here.
        this(activity, activity, api, apiOptions, new l_2());
    }

    protected GoogleApi(Context context, Activity activity, i_2 api, e_2 apiOptions, l_2 settings) {
        this.applicationContext = context.getApplicationContext();
        this.apiOptions = apiOptions;
        this.client = new j0_2(this);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public e_2 getApiOptions() {
        return apiOptions;
    }

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }

    /** Runs a write call; the sign-out has no remote side here, so it succeeds at once. */
    public BasePendingResult doWrite(SignOutOperation operation) {
        operation.setResult(Status.e);
        return operation;
    }
}
