// Stand-in for Play services' BaseOnConnectionFailedListener (com.google.android.gms.common.internal.c_2).
package com.google.android.gms.common.internal;

import status.ConnectionStatus;

public interface c_2 {
    void onConnectionFailed(ConnectionStatus result);
}
