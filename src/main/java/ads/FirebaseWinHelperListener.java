/*
 * Transaction handler that adds a win to a stored PlayerPoint. Coin and cup grow by the league's
 * win reward, doubled when doubleReward is set, the win and played counts rise by one and the
 * streak continues. notify logs the outcome with the addWin prefix.
 */
package ads;

import android.util.Log;

import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerPoint;

import helper.FirebaseGameHelper;
import leagues.LeagueInfoProvider;
import firebase.database.DatabaseError;
import firebase.database.MutableData;
import firebase.database.ChannelListener;
import x3.x_2;

public final class FirebaseWinHelperListener implements ChannelListener {
    public final FirebaseGameHelper helper;
    public final boolean doubleReward;

    public FirebaseWinHelperListener(FirebaseGameHelper helper, boolean doubleReward) {
        this.helper = helper;
        this.doubleReward = doubleReward;
    }

    @Override
    public x_2 query(MutableData mutableData) {
        PlayerPoint player = mutableData.c(PlayerPoint.class);
        int multiply;
        if (player != null) {
            LeagueInfoProvider provider = (LeagueInfoProvider)this.helper.leagueInfoProvider;
            provider.getClass();
            // The league comes from the cup before the reward is added, and that league id is what
            // gets stored below.
            LeagueInfo leagueInfo = provider.getLeagueInfo(player.getCup());
            boolean double_reward = this.doubleReward;
            if (double_reward) {
                multiply = 2;
            } else {
                multiply = 1;
            }

            // Example: a reward of coin 10 and cup 5 adds 20 coins and 10 cups when doubleReward
            // is true, and 10 and 5 when it is false. No upper limit is applied.
            player.setCoin(player.getCoin() + leagueInfo.getWinReward().getCoin() * multiply);
            player.setCup(player.getCup() + leagueInfo.getWinReward().getCup() * multiply);
            player.setWinNumber(player.getWinNumber() + 1);
            player.setNumberOfPlayed(player.getNumberOfPlayed() + 1);
            // The loss paths reset the streak to zero; a win increments it.
            player.setWinInRow(player.getWinInRow() + 1);
            player.setLeague(leagueInfo.getLeagueId());
        } else {
            // A missing record stays null, and null is passed on to mutableData.d.
            player = null;
        }

        mutableData.d(player);
        return (x_2)(new x_2(true, mutableData.b()));
    }

    @Override
    public void notify(DatabaseError databaseError, boolean committed) {
        if (databaseError == null) {
            if (committed) {
                Log.i("FirebaseGameHelper", "addWin committed");
            } else {
                Log.i("FirebaseGameHelper", "addWin Not committed");
            }
        } else {
            Log.i("FirebaseGameHelper", "addWin Error = " + databaseError);
        }
    }
}
