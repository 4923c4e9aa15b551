/*
 * Adapts a Play Services task completion to a no-argument Kotlin callback: mode 0 runs it only for
 * a successful task, any other mode runs it on every completion, whatever the outcome.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionCallback implements OnCompleteListener {
    public final int mode;
    public final Function0 onCompletion;

    public TaskCompletionCallback(Function0 onCompletion, int mode) {
        this.mode = mode;
        this.onCompletion = onCompletion;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Function0 onCompletion = this.onCompletion;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                // isSuccessful is false for both failed and cancelled tasks, so in mode 0 those
                // outcomes are dropped without a call.
                if (task.isSuccessful()) {
                    onCompletion.invoke();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                onCompletion.invoke();
                break;
        }
    }
}
