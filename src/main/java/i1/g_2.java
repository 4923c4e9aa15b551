package i1;

import ads.CoinTransactionHandler;
import ads.UnitFunctionConstants;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Ref;

import repository.CoinRepository;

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
        // Set before any write starts, so the flag holds even if a write later fails.
        rewardGranted.element = true;
        CoinRepository repository = new CoinRepository();
        // Only a null falls back to 20; any given amount, 0 included, is passed as is.
        repository.updateCoin(userId, coins == null ? 20 : coins, UnitFunctionConstants.FUNCTION_0);
        // A null cups skips the points transaction; the coins are still paid.
        if (cups != null) {
            repository.usersRef.child(userId).child("playerPoint")
                    .runTransaction(new CoinTransactionHandler(cups, UnitFunctionConstants.FUNCTION_0, 1));
        }
    }
}
