package i1;

import ads.CoinTransactionHandler;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import firebase.database.FirebaseDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The reward of a rewarded ad, paid when the viewer earns it: coins (20 when no amount is given, as
 * the main menu and the shop offer) and cups (the doubled win of an online game) are added to
 * Players/<userId>/playerPoint, and the flag tells the dismiss callback that the reward was earned.
 */
public final class g_2 implements OnUserEarnedRewardListener {
    public final Integer coins;
    public final Integer cups;
    public final String userId;
    public final Ref.BooleanRef rewardGranted;

    public g_2(Integer coins, Integer cups, String userId, Ref.BooleanRef rewardGranted) {
        this.coins = coins;
        this.cups = cups;
        this.userId = userId;
        this.rewardGranted = rewardGranted;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewardGranted.element = true;
        firebase.database.DatabaseReference points = FirebaseDatabase.getInstance().getReference("Players")
                .child(userId).child("playerPoint");
        points.runTransaction(new CoinTransactionHandler(coins == null ? 20 : coins, () -> Unit.INSTANCE, 0));
        if (cups != null) {
            points.runTransaction(new CoinTransactionHandler(cups, () -> Unit.INSTANCE, 1));
        }
    }
}
