// Stand-in for Firebase In-App Messaging's display (FirebaseInAppMessagingDisplay impl): the
// message being shown and its callbacks; this process shows none on screen.
package displayimpl;

import android.app.Activity;
import display.DisplayCallbacks;
import inappmodel.InAppMessageData;

public final class MessageDisplayController {
    public InAppMessageData currentMessage;
    public DisplayCallbacks currentCallbacks;

    public void showActiveMessage(Activity activity) {
    }
}
