/*
 * Handles the completion of three kinds of database write, chosen by mode. Modes 0 and 1 come from
 * FriendDetailListener. When the write failed, they put the friend's previous iconId or username
 * back at userId/friends/index. The CoinRepository constructor fixes mode at 2, and on success
 * that mode either runs onCompletion or, when index is 3, calls addCoins first.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import firebase.database.DatabaseReference;
import com.renvotra.connectfourgame.model.Friend;

import repository.CoinRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FriendSyncListener implements OnCompleteListener {
    public final String userId;
    public final int index;
    /**
     * Holds a DatabaseReference in modes 0 and 1 and a CoinRepository otherwise; payload is
     * likewise a Friend or a Function0.
     */
    public final Object target;
    public final Object payload;
    public final int mode;

    public FriendSyncListener(int index, CoinRepository target, String userId, Function0 payload) {
        this.mode = 2;
        this.index = index;
        this.target = target;
        this.userId = userId;
        this.payload = payload;
    }

    /**
     * Callers pick mode 0 for the icon and mode 1 for the username; index is the friend's position
     * key under friends.
     */
    public FriendSyncListener(DatabaseReference targetRef, String userId, int index, Friend payload, int mode) {
        this.mode = mode;
        this.target = targetRef;
        this.userId = userId;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        int index = this.index;
        String userId = this.userId;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0: {
                DatabaseReference playersRef = (DatabaseReference) target;
                Friend friend = (Friend) payload;
                Intrinsics.checkNotNullParameter(playersRef, "$playersRef");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                Intrinsics.checkNotNullParameter(friend, "$friend");
                Intrinsics.checkNotNullParameter(task, "it");
                // A successful write needs no action; only a failure triggers the restore, and the
                // restore itself has no completion listener.
                if (!task.isSuccessful()) {
                    playersRef
                        .child(userId)
                        .child("friends")
                        .child(String.valueOf(index))
                        .child("iconId")
                        .setValue(friend.getIconId());
                }
                return;
            }

            case 1: {
                DatabaseReference playersRef = (DatabaseReference) target;
                Friend friend = (Friend) payload;
                Intrinsics.checkNotNullParameter(playersRef, "$playersRef");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                Intrinsics.checkNotNullParameter(friend, "$friend");
                Intrinsics.checkNotNullParameter(task, "it");
                if (!task.isSuccessful()) {
                    playersRef
                        .child(userId)
                        .child("friends")
                        .child(String.valueOf(index))
                        .child("username")
                        .setValue(friend.getUsername());
                }
                return;
            }

            // Any mode other than 0 and 1 ends here, which with the shown constructors means mode
            // 2.
            default: {
                CoinRepository coinRepository = (CoinRepository) target;
                Function0 onCompletion = (Function0) payload;
                Intrinsics.checkNotNullParameter(coinRepository, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                // A failed task calls nothing, so onCompletion is not run in that case.
                if (task.isSuccessful()) {
                    // Index 3 is the only value that adds coins: it calls addCoins(userId, 5000,
                    // onCompletion) and hands onCompletion to that call instead of invoking it
                    // here; any other index, for example 2, invokes onCompletion at once.
                    if (index == 3) {
                        coinRepository.addCoins(userId, 5000, onCompletion);
                        return;
                    }
                    onCompletion.invoke();
                }
                return;
            }
        }
    }
}
