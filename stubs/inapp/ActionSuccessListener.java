// Stand-in for Firebase In-App Messaging's installation-id listener of a clicked message. The
// click it reports is not sent.
package inapp;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ActionSuccessListener implements OnSuccessListener<Object> {
    public final Object handler;
    public final Object message;
    public final int kind;

    public ActionSuccessListener(Object handler, Object message, int kind) {
        this.handler = handler;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
    }
}
