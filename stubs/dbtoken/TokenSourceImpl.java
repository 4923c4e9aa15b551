// Stand-in for Firebase Realtime Database's token providers (App Check and Auth joined; kind 0 is
// App Check, others Auth): the source it asks, once that source is available.
package dbtoken;

import dbauth.AuthTokenSource;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenSourceImpl implements AuthTokenSource {
    public final int kind;
    public final AtomicReference<Object> reference = new AtomicReference<>();

    public TokenSourceImpl(int kind) {
        this.kind = kind;
    }
}
