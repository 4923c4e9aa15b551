// Stands in for the library class bg.h_2 (not identified) that a coroutine cancels when it
// completes (app.datastore.DispatchLambda id 15): d() cancels the task it wraps.
package bg;

import java.util.concurrent.Future;

public final class h_2 {
    private final Future<?> task;

    public h_2(Future<?> task) {
        this.task = task;
    }

    public void d() {
        task.cancel(true);
    }
}
