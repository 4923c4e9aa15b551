package com.renvotra.connectfourgame.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives push callbacks; both overrides are deliberately empty, so tokens and messages are
 * dropped.
 */
public final class FirebaseService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // The new token is not used.
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Incoming messages are ignored.
    }
}
