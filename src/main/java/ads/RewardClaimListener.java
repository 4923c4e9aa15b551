package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renvotra.connectfourgame.model.PlayerModel;

import repository.CoinRepository;
import kotlin.jvm.functions.Function0;

/**
 * After the claim task finishes, checks the daily bonus on success and, in every case, refreshes
 * the messaging token.
 */
public final class RewardClaimListener implements OnCompleteListener {
    public final ma.e_2 playerRewardsRef;
    public final CoinRepository repository;
    public final String userId;
    public final String tokenId;
    public final long todayTimestamp;
    public final int result;
    public final PlayerModel player;
    public final Function0 onNotDueListener;
    public final Function0 onSuccessListener;

    public RewardClaimListener(ma.e_2 databaseReference, CoinRepository coinRepository, String userId, String tokenId, long todayTimestamp, int result, PlayerModel playerModel, Function0 clickAction, Function0 clickAction2) {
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
    public final void onComplete(Task task) {
        ma.e_2 databaseReference = this.playerRewardsRef;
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
        // The bonus is evaluated only after lastActiveTime has been read, so the check sees the
        // stored value rather than a local guess.
        if (task.isSuccessful()) {
            com.bumptech.glide.k_2 lastActiveTimeRef = databaseReference.r("lastActiveTime");
            ra.p_2 repo = (ra.p_2) lastActiveTimeRef.b;
            repo.getClass();
            TaskCompletionSource lastActiveSource = new TaskCompletionSource();
            repo.p(new l.g_2(repo, lastActiveTimeRef, lastActiveSource, repo, 19));
            Task lastActiveTask = lastActiveSource.getTask();
            DailyBonusCheck bonusCheck = new DailyBonusCheck(todayTimestamp, result, coinRepository, userId, playerModel, clickAction, databaseReference, clickAction2);
            lastActiveTask.addOnSuccessListener(new TaskSuccessListener(7, bonusCheck));
        }
        // The token refresh runs whether or not the claim task succeeded.
        FirebaseMessaging firebaseMessagingAwaitTask;
        synchronized (FirebaseMessaging.class) {
            firebaseMessagingAwaitTask = FirebaseMessaging.getInstance(g9.i_2.e());
        }
        firebaseMessagingAwaitTask.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The token is fetched on the messaging executor, and the result is handed to
        // SignInCompleteListener with tokenId and userId.
        firebaseMessagingAwaitTask.f.execute(new h.s_2(23, firebaseMessagingAwaitTask, taskCompletionSource));
        taskCompletionSource.getTask().addOnCompleteListener(new SignInCompleteListener(tokenId, coinRepository, userId));
    }
}
