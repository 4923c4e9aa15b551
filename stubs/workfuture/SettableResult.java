// Stand-in for WorkManager's SettableFuture as its merged copies (app.dispatch2) complete it: hands
// each completion on to a SettableFuture.
package workfuture;

import androidx.work.impl.utils.futures.SettableFuture;

public final class SettableResult {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
