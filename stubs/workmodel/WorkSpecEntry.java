// Plain stand-in for WorkManager's WorkSpec row, as far as its merged copies (app.dispatch2) read
// it: the work's id and state.
package workmodel;

import androidx.work.WorkInfo;

public final class WorkSpecEntry {
    public final String id;
    public WorkInfo.State state;

    public WorkSpecEntry(String id, WorkInfo.State state) {
        this.id = id;
        this.state = state;
    }
}
