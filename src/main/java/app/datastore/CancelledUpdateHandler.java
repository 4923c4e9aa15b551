/*
 * Two-argument callback taking a message and an optional error; when the message is a p_2 it fails
 * the deferred held in that message's b field, and it ignores any other message. It keeps no
 * state, so the single INSTANCE can serve every call.
 */
package app.datastore;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.datastore.p_2;
import app.datastore.q_2;

public final class CancelledUpdateHandler extends Lambda implements Function2 {
    public static final CancelledUpdateHandler INSTANCE = new CancelledUpdateHandler(2);

    @Override
    public final Object invoke(Object t1, Object t2) {
        q_2 message = (q_2) t1;
        Throwable error = (Throwable) t2;
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message instanceof p_2) {
            p_2 update = (p_2) message;
            // A null error still fails the deferred, with a CancellationException, so callers
            // awaiting it resume instead of waiting forever.
            if (error == null) {
                error = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((kotlinx.coroutines.CompletableDeferred) update.b).completeExceptionally(error);
        }
        return Unit.INSTANCE;
    }

    public CancelledUpdateHandler(int arity) {
        super(arity);
    }
}
