/*
 * Wraps a g9.b_2 callback so the given pool is shut down after the wrapped E call (with a
 * Throwable) or F call (with metadata) returns, and also when that call throws, since shutdown
 * sits in finally.
 */
package app.support;

public final class ShutdownAfterCallback extends g9.b_2 {
    public final g9.b_2 delegate;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public ShutdownAfterCallback(g9.b_2 initCallback, java.util.concurrent.ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = initCallback;
        this.executor = threadPoolExecutor;
    }

    @java.lang.Override
    public final void E(java.lang.Throwable th) {
        try {
            this.delegate.E(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @java.lang.Override
    public final void F(hc.s_2 metadata) {
        try {
            this.delegate.F(metadata);
        } finally {
            this.executor.shutdown();
        }
    }
}
