package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for writes and flows whose outcome the game does not act on: kind 0 the
 * achievement write, kind 1 the review flow. The in-app messaging fetch passes its kinds 8, 9 and
 * 22 along as its steps.
 */
public final class MultiCallback implements OnCompleteListener<Object> {
    /**
     * onComplete never reads kind; it only tells the callers' instances apart.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for any kind or outcome, success and failure alike.
     */
    @Override
    public final void onComplete(Task<Object> task) {
    }
}
