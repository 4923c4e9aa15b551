/*
 * Bridges Play Services task callbacks to a single Kotlin Function1, depending on the role under
 * which an instance is registered. As a completion listener it reports the outcome as a Boolean,
 * as a cancel listener it passes false, and as a success listener it passes the task result
 * through unchanged. Mode selects a switch case in each method, yet within each method every case
 * ends in the same call, so the role, not the mode, decides what the callback receives.
 */
package ads;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultListener implements OnCompleteListener, OnSuccessListener, OnCanceledListener {
    public final int mode;
    /**
     * Its parameter must accept what the registered role passes: a Boolean for completion or
     * cancellation, or the task's own result type for success.
     */
    public final Function1 callback;

    public TaskResultListener(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        // Case 5 and default do identical work, so any mode reports a cancellation the same way.
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$onCompletion");
                // Cancellation is reported as false, the same value a failed completion gives, so
                // the callback cannot tell the two apart.
                callback.invoke(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$onCompletion");
                callback.invoke(false);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                // Success is judged by isSuccessful, which is false for both a failed and a
                // cancelled task; both yield false here.
                if (task.isSuccessful()) {
                    callback.invoke(true);
                    break;
                } else {
                    callback.invoke(false);
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    callback.invoke(true);
                    break;
                } else {
                    callback.invoke(false);
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(callback, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    callback.invoke(true);
                    break;
                } else {
                    callback.invoke(false);
                    break;
                }
        }
    }

    @Override
    public void onSuccess(Object it) {
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The result is forwarded as is; for a task with no result value, such as one
                // typed Void, this is null.
                callback.invoke(it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 9:
                int initialCount = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            default:
                int initialCount1 = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
        }
    }
}
