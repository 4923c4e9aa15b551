/*
 * Completion listener that passes a stored list to a callback once a task finishes, whether or not
 * the task succeeded. The two constructors differ only by argument order: callback first gives
 * mode 0, list first gives mode 1.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SentListCompleteListener implements OnCompleteListener {
    public final List sentList;
    public final Function1 onCompletion;
    public final int mode;

    public SentListCompleteListener(Function1 onCompletion, List sentList) {
        this.mode = 0;
        this.onCompletion = onCompletion;
        this.sentList = sentList;
    }

    public SentListCompleteListener(List sentList, Function1 onCompletion) {
        this.mode = 1;
        this.onCompletion = onCompletion;
        this.sentList = sentList;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        List sentList = this.sentList;
        Function1 onCompletion = this.onCompletion;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                // Mode 0 requires the list; a null list throws instead of calling back.
                Intrinsics.checkNotNullParameter(sentList, "$newSentList");
                Intrinsics.checkNotNullParameter(task, "it");
                // task is checked only for null, so a failed task still delivers the list.
                onCompletion.invoke(sentList);
                return;
            default:
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                // Mode 1 accepts a null list and then skips the callback silently.
                if (sentList != null) {
                    onCompletion.invoke(sentList);
                    return;
                }
                return;
        }
    }
}
