// Stand-in name for WorkManager's WorkInfo.State, as its merged copies (app.dispatch2) read it.
package work;

import androidx.work.WorkInfo;

public final class WorkState {
    public static final WorkInfo.State RUNNING = WorkInfo.State.RUNNING;

    private WorkState() {
    }
}
