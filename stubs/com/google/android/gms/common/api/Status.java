// Stand-in for Play services' Status (com.google.android.gms.common.api): the code and message of a
// Play services call; e is the shared success status (RESULT_SUCCESS).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import status.ConnectionStatus;

public final class Status implements Result {
    public static final Status e = new Status(0, null, null, null);

    private final int statusCode;
    private final String statusMessage;

    /**
     * pendingIntent and connectionResult are dropped here; the library keeps both.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionStatus connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
