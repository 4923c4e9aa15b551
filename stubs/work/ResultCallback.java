// Stand-in name for WorkManager's Logger, as its merged copies (app.dispatch2.ActionRunnable) call
// it: get() hands out WorkManager's own logger.
package work;

import androidx.work.Logger;

public final class ResultCallback {
    private ResultCallback() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
