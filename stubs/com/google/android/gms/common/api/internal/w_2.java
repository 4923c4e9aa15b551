// Stand-in for Play services' StatusPendingResult (com.google.android.gms.common.api.internal.w_2):
// a pending result that a status completes.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public final class w_2 extends BasePendingResult {
    public w_2(GoogleApiClient client) {
    }
}
