// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay: shows a campaign message.
package com.google.firebase.inappmessaging;

import display.DisplayCallbacks;
import inappmodel.InAppMessageData;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageData inAppMessage, DisplayCallbacks callbacks);
}
