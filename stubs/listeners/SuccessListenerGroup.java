// Stand-in for Firebase In-App Messaging's installation-id listeners of a dismissed or failed
// message (several classes joined; kind picks which). The impression they report is not sent.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListenerGroup implements OnSuccessListener<Object> {
    public final Object handler;
    public final Object message;
    public final Object reason;
    public final int kind;

    public SuccessListenerGroup(Object handler, Object message, Object reason, int kind) {
        this.handler = handler;
        this.message = message;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
    }
}
