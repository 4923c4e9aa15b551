// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service that is told of
// new tokens and incoming messages. Nothing arrives here, so neither is ever called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
