/*
 * Listens for a Void task to finish. On success it reads the reference's lastActiveTime child and
 * hands a DailyBonusCheck to a kind-7 TaskResultListener registered for that read's success. All
 * inputs are final fields set at construction, so the follow-up work uses the values captured
 * then. The two Function0 listeners are never invoked here; they are only forwarded to
 * DailyBonusCheck.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renvotra.connectfourgame.model.PlayerModel;

import repository.CoinRepository;
import kotlin.jvm.functions.Function0;

public final class RewardClaimListener implements OnCompleteListener<Void> {
    public final firebase.database.DatabaseReference playerRewardsRef;
    public final CoinRepository repository;
    public final String userId;
    public final String tokenId;
    /**
     * Forwarded unchanged, with result, to DailyBonusCheck; this class neither compares nor
     * modifies either value.
     */
    public final long todayTimestamp;
    public final int result;
    public final PlayerModel player;
    public final Function0 onNotDueListener;
    public final Function0 onSuccessListener;

    /**
     * Argument order matters: clickAction becomes onNotDueListener and clickAction2 becomes
     * onSuccessListener, so swapping them at a call site swaps the roles DailyBonusCheck receives.
     */
    public RewardClaimListener(firebase.database.DatabaseReference databaseReference, CoinRepository coinRepository, String userId, String tokenId, long todayTimestamp, int result, PlayerModel playerModel, Function0 clickAction, Function0 clickAction2) {
        this.playerRewardsRef = databaseReference;
        this.repository = coinRepository;
        this.userId = userId;
        this.tokenId = tokenId;
        this.todayTimestamp = todayTimestamp;
        this.result = result;
        this.player = playerModel;
        this.onNotDueListener = clickAction;
        this.onSuccessListener = clickAction2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
        // Fields are copied to locals and checked in one block before any branching, so every
        // check runs even when the task failed.
        firebase.database.DatabaseReference databaseReference = this.playerRewardsRef;
        CoinRepository coinRepository = this.repository;
        String userId = this.userId;
        String tokenId = this.tokenId;
        long todayTimestamp = this.todayTimestamp;
        int result = this.result;
        PlayerModel playerModel = this.player;
        Function0 clickAction = this.onNotDueListener;
        Function0 clickAction2 = this.onSuccessListener;
        kf.i_2.k(databaseReference, "$playerRewardsRef");
        kf.i_2.k(coinRepository, "this$0");
        kf.i_2.k(userId, "$userId");
        kf.i_2.k(tokenId, "$tokenId");
        kf.i_2.k(playerModel, "$player");
        kf.i_2.k(clickAction, "$onNotDueListener");
        kf.i_2.k(clickAction2, "$onSuccessListener");
        kf.i_2.k(task, "task");
        // On failure, no read is made and neither listener is passed on from here.
        if (task.isSuccessful()) {
            // Reads under the same reference the listener was built with; only a success listener
            // is attached, so a failed read triggers nothing from this class.
            Task lastActiveTask = databaseReference.r("lastActiveTime").get();
            // The argument order differs from the field order: the not-due listener is sixth, the
            // reference seventh and the success listener last. tokenId is not passed and is used
            // only for the token request below.
            DailyBonusCheck bonusCheck = new DailyBonusCheck(todayTimestamp, result, coinRepository, userId, playerModel, clickAction, databaseReference, clickAction2);
            lastActiveTask.addOnSuccessListener(new TaskResultListener(7, bonusCheck));
        }
        // The token refresh runs whether or not the claim task succeeded.
        // The token is fetched on the messaging executor, and the result is handed to
        // SignInCompleteListener with tokenId and userId.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignInCompleteListener(tokenId, coinRepository, userId));
    }
}
