// Stand-in for gRPC's ThreadlessExecutor: work queued for a blocking call, run on the waiting
// thread.
package rpcstub;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingExecutor implements Executor {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    @Override
    public void execute(Runnable command) {
        queue.add(command);
    }

    public void waitAndDrain() throws InterruptedException {
        Runnable next = queue.take();
        do {
            next.run();
        } while ((next = queue.poll()) != null);
    }

    public void shutdown() {
        queue.clear();
    }
}
