// Stand-in for Play services' OnConnectionFailedListener (com.google.android.gms.common.api.internal.q_2).
package com.google.android.gms.common.api.internal;

import status.ConnectionStatus;

public interface q_2 {
    void onConnectionFailed(ConnectionStatus result);
}
