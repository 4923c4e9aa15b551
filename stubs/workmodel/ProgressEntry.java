// Stand-in for WorkManager's WorkProgress row as its merged copies (app.dispatch2) build it: a
// work id and its progress data.
package workmodel;

import androidx.work.impl.model.WorkProgress;
import work.WorkData;

public final class ProgressEntry {
    public final WorkProgress progress;

    public ProgressEntry(String workId, WorkData data) {
        this.progress = new WorkProgress(workId, data.data);
    }
}
