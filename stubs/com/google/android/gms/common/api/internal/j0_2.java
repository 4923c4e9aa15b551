// Stand-in for Play services' GoogleApiClient of one GoogleApi (com.google.android.gms.common.api.internal.j0_2):
// b is that GoogleApi.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

public final class j0_2 extends GoogleApiClient {
    public final GoogleApi b;

    public j0_2(GoogleApi api) {
        b = api;
    }
}
