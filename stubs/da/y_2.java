// Stand-in for Firebase Crashlytics' task-forwarding continuation (Utils.callTask), under its
// shrunk name: completes the source with the outcome of the task it follows.
package da;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class y_2 implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public y_2(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
