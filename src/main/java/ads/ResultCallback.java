/*
 * Adapts a finished Task to a two-argument callback, with kind choosing the mapping. Kinds 0 and 1
 * pass an empty string and TRUE on success, or the exception message and FALSE on failure. Kind 2
 * always passes TRUE twice. Any other kind passes an empty string and TRUE whatever the task's
 * outcome.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements OnCompleteListener {
    // Selects which completion behaviour this instance performs.
    public final int kind;
    /**
     * Receives a String and a Boolean in every kind except 2, which passes two Booleans.
     */
    public final Function2 onCompletion;

    public ResultCallback(Function2 winOrLostAction, int kind) {
        this.kind = kind;
        this.onCompletion = winOrLostAction;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Function2 winOrLostAction = this.onCompletion;
        switch (this.kind) {
            case 0:
                kf.i_2.k(winOrLostAction, "$onCompletion");
                kf.i_2.k(task, "it");
                if (task.isSuccessful()) {
                    winOrLostAction.invoke("", Boolean.TRUE);
                    return;
                } else {
                    Exception exception = task.getException();
                    // String.valueOf turns a missing exception or a null message into the text
                    // "null", so the first argument is never a Java null here.
                    winOrLostAction.invoke(String.valueOf(exception != null ? exception.getMessage() : null), Boolean.FALSE);
                    return;
                }
            case 1:
                kf.i_2.k(winOrLostAction, "$onCompletion");
                kf.i_2.k(task, "updatingCountry");
                if (task.isSuccessful()) {
                    winOrLostAction.invoke("", Boolean.TRUE);
                    return;
                } else {
                    Exception exception = task.getException();
                    // Same failure mapping as kind 0: for example, a task failing with the message
                    // "timeout" gives ("timeout", FALSE).
                    winOrLostAction.invoke(String.valueOf(exception != null ? exception.getMessage() : null), Boolean.FALSE);
                    return;
                }
            case 2:
                kf.i_2.k(winOrLostAction, "$onResult");
                kf.i_2.k(task, "it");
                Boolean bool = Boolean.TRUE;
                // The task outcome is not examined; a failed task also produces (TRUE, TRUE).
                winOrLostAction.invoke(bool, bool);
                return;
            default:
                kf.i_2.k(winOrLostAction, "$onCompletion");
                kf.i_2.k(task, "it");
                // Kinds 3 and above, and negative kinds, report success even when the task failed.
                winOrLostAction.invoke("", Boolean.TRUE);
                return;
        }
    }
}
