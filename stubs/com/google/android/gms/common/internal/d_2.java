// Stand-in for Play services' ConnectionProgressReportCallbacks (com.google.android.gms.common.internal.d_2):
// a is told the outcome of binding a client's service.
package com.google.android.gms.common.internal;

import status.ConnectionStatus;

public interface d_2 {
    void a(ConnectionStatus result);
}
