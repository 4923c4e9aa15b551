// Stand-in for WorkManager's Data as its merged copies (app.dispatch2.ActionRunnable) pass it:
// holds the Data.
package work;

import androidx.work.Data;

public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }
}
