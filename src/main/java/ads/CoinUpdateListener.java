/*
 * Finishes a coin update. Once the task succeeds, it passes numOfUpdatedUsername on userRef with
 * the keys playerDetails and numOfUpdatedUsername, then reports success to onCompletion with an
 * empty message and true.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function2;

public final class CoinUpdateListener implements OnCompleteListener {

    public final firebase.database.DatabaseReference userRef;

    public final long numOfUpdatedUsername;

    public final Function2 onCompletion;

    public CoinUpdateListener(firebase.database.DatabaseReference databaseReference, long numOfUpdatedUsername, Function2 winOrLostAction) {
        this.userRef = databaseReference;
        this.numOfUpdatedUsername = numOfUpdatedUsername;
        this.onCompletion = winOrLostAction;
    }

    @Override
    public final void onComplete(Task task) {
        firebase.database.DatabaseReference databaseReference = this.userRef;
        kf.i_2.k(databaseReference, "$userRef");
        Function2 winOrLostAction = this.onCompletion;
        kf.i_2.k(winOrLostAction, "$onCompletion");
        kf.i_2.k(task, "updatingCoinTask");
        // On failure the count is not written and onCompletion is not called, so the caller hears
        // nothing back.
        if (task.isSuccessful()) {
            databaseReference.r("playerDetails").r("numOfUpdatedUsername").v(Long.valueOf(this.numOfUpdatedUsername));
            // No listener is attached to the count write, so success is reported whatever that
            // write's outcome is.
            winOrLostAction.invoke("", Boolean.TRUE);
        }
    }
}
