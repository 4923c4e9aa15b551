// Stand-in for Firebase Realtime Database's token callback: hands a token (or null, for none) to
// the listener on the database's executor.
package callbacks;

import dbevents.TokenCompletion;
import java.util.concurrent.Executor;

public final class TokenCallbackGroup {
    public final Executor executor;
    public final TokenCompletion listener;
    public final int kind;

    public TokenCallbackGroup(Executor executor, TokenCompletion listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public void complete(String token) {
        executor.execute(() -> listener.onSuccess(token));
    }

    public void fail(String error) {
        executor.execute(() -> listener.onError(error));
    }
}
