// Plain stand-in for WorkManager's WorkProgressUpdater, whose progress update is copied into
// app.dispatch2.ActionRunnable: its log tag and the work database it writes to.
package workutil;

public final class ProgressUpdater {
    public static final String TAG = "WM-WorkProgressUpdater";

    public final WorkStore database;

    public ProgressUpdater(WorkStore database) {
        this.database = database;
    }
}
