// Stand-in for Firebase Realtime Database's token task listeners (kinds 0 and 2 take a token,
// 1 and 3 a failure): hand the outcome of a token task to the token callback.
package dbtoken;

import callbacks.TokenCallbackGroup;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenTaskListener implements OnSuccessListener<Object>, OnFailureListener {
    public final TokenCallbackGroup callback;
    public final int kind;

    public TokenTaskListener(TokenCallbackGroup callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object token) {
        callback.complete(String.valueOf(token));
    }

    @Override
    public void onFailure(Exception exception) {
        callback.fail(exception.getMessage());
    }
}
