/*
 * Continues a coin change after an earlier task finishes, by one of two paths chosen by kind. Kind
 * 0 asks the repository to apply amount to the user's coins, whatever the task's result. Kind 1
 * sets the coin value to amount only if the task succeeded. Otherwise it reports the failure
 * message and false to the callback.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import repository.CoinRepository;
import kotlin.jvm.functions.Function2;

public final class TaskCompleteListener implements OnCompleteListener {

    // 0: coin update through the repository, 1: coin update after the icon list was saved
    public final int kind;

    public final Object target;

    public final Object extra;

    /**
     * For kind 0 this is the amount updateCoin applies. For kind 1 it is the coin value that is
     * written, not a change to it.
     */
    public final int amount;

    public TaskCompleteListener(CoinRepository coinRepository, String userId, int amount) {
        this.kind = 0;
        this.target = coinRepository;
        this.extra = userId;
        this.amount = amount;
    }

    public TaskCompleteListener(firebase.database.DatabaseReference userRef, int amount, Function2 onCompletion) {
        this.kind = 1;
        this.target = userRef;
        this.amount = amount;
        this.extra = onCompletion;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                CoinRepository coinRepository = (CoinRepository) this.target;
                kf.i_2.k(coinRepository, "this$0");
                String userId = (String) this.extra;
                kf.i_2.k(userId, "$userId");
                kf.i_2.k(task, "it");
                // The task's outcome is not checked on this path.
                coinRepository.updateCoin(userId, this.amount, UnitFunctionConstants.FUNCTION_0);
                return;
            default:
                firebase.database.DatabaseReference databaseReference = (firebase.database.DatabaseReference) this.target;
                kf.i_2.k(databaseReference, "$userRef");
                Function2 winOrLostAction = (Function2) this.extra;
                kf.i_2.k(winOrLostAction, "$onCompletion");
                kf.i_2.k(task, "it");
                if (task.isSuccessful()) {
                    // The completion of the coin write goes to a ResultCallback in mode 3 with the
                    // same callback.
                    databaseReference.r("playerPoint").r("coin").v(Integer.valueOf(this.amount)).addOnCompleteListener(new ResultCallback(winOrLostAction, 3));
                    return;
                }
                Throwable exception = task.getException();
                // When the task holds no exception, the message becomes the text "null", because
                // String.valueOf of a null reference returns that text.
                winOrLostAction.invoke(String.valueOf(exception != null ? exception.getMessage() : null), Boolean.FALSE);
                return;
        }
    }
}
