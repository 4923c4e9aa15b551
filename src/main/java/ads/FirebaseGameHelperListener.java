/*
 * Transaction handler that applies one finished-game result to a stored PlayerPoint, chosen by
 * mode. Mode 0 and every mode other than 0 and 1 subtract the league's lose penalty from coin and
 * cup, while mode 1 only counts a draw. The league comes from the helper's LeagueInfoProvider
 * using the cup before any change, and every path that has a player resets the win streak. notify
 * logs the outcome under the tag FirebaseGameHelper with a prefix for each mode.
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

public final class FirebaseGameHelperListener implements ChannelListener {
    /**
     * 0 counts as abandoned, 1 as a draw and any other value as a loss; the log prefixes in notify
     * follow the same split.
     */
    public final int mode;
    public final FirebaseGameHelper helper;

    public FirebaseGameHelperListener(FirebaseGameHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

     @Override
     public x_2 query(MutableData mutableData) {
         PlayerPoint player;
         LeagueInfo leagueInfo;
         LeagueInfoProvider channelProvider;
         switch (mode) {
             case 0:
                 player = mutableData.c(PlayerPoint.class);
                 if (player != null) {
                     LeagueInfoProvider provider = (LeagueInfoProvider) this.helper.leagueInfoProvider;
                     provider.getClass();
                     // The league is chosen from the cup held before the penalty, so the league id
                     // stored below is the one for the old cup.
                     LeagueInfo leagueInfo1 = (LeagueInfo) provider.getLeagueInfo(player.getCup());
                     // Example: coin 20 and cup 110 with a penalty of coin 30 and cup 25 give coin
                     // -10 and cup 85; the clamp below raises the coin to 0 and leaves the cup.
                     player.setCoin(player.getCoin() - leagueInfo1.getLosePenalty().getCoin());
                     player.setCup(player.getCup() - leagueInfo1.getLosePenalty().getCup());
                     // Each total is floored at zero on its own, so a penalty larger than the
                     // balance empties it instead of leaving it negative.
                     if (player.getCup() < 0) {
                         player.setCup(0);
                     }

                     if (player.getCoin() < 0) {
                         player.setCoin(0);
                     }

                     // An abandon also counts as a played game, and the streak restarts from zero.
                     player.setAbandonNumber(player.getAbandonNumber() + 1);
                     player.setNumberOfPlayed(player.getNumberOfPlayed() + 1);
                     player.setWinInRow(0);
                     player.setLeague(leagueInfo1.getLeagueId());

                     // The value is written twice on this path as well
                     mutableData.d(player);
                     mutableData.d(player);
                     return new x_2(true, mutableData.b());
                 }

                 mutableData.d(null);
                 mutableData.d(player);
                 return new x_2(true, mutableData.b());
             case 1:
                 player = mutableData.c(PlayerPoint.class);
                 if (player != null) {
                     channelProvider = (LeagueInfoProvider) this.helper.leagueInfoProvider;
                     channelProvider.getClass();
                     int cup = player.getCup();
                     // The looked-up league is not used on this path: a draw changes no coin, cup
                     // or league, only the counters and the streak.
                     channelProvider.getLeagueInfo(cup);
                     player.setDrawNumber(player.getDrawNumber() + 1);
                     player.setNumberOfPlayed(player.getNumberOfPlayed() + 1);
                     player.setWinInRow(0);
                     mutableData.d(player);
                     return (x_2) (new x_2(true, mutableData.b()));
                 }

                 mutableData.d(null);
                 return (x_2) (new x_2(true, mutableData.b()));
             default:
                 // The loss path repeats the abandon arithmetic but adds to loseNumber instead of
                 // abandonNumber.
                 player = mutableData.c(PlayerPoint.class);
                 if (player != null) {
                     channelProvider = (LeagueInfoProvider) this.helper.leagueInfoProvider;
                     channelProvider.getClass();
                     leagueInfo = (LeagueInfo) channelProvider.getLeagueInfo(player.getCup());
                     player.setCoin(player.getCoin() - leagueInfo.getLosePenalty().getCoin());
                     player.setCup(player.getCup() - leagueInfo.getLosePenalty().getCup());
                     if (player.getCup() < 0) {
                         player.setCup(0);
                     }

                     if (player.getCoin() < 0) {
                         player.setCoin(0);
                     }

                     player.setLoseNumber(player.getLoseNumber() + 1);
                     player.setNumberOfPlayed(player.getNumberOfPlayed() + 1);
                     player.setWinInRow(0);
                     player.setLeague(leagueInfo.getLeagueId());

                     mutableData.d(player);
                     return new x_2(true, mutableData.b());
                 }

                 mutableData.d(null);
                 return new x_2(true, mutableData.b());
         }
     }


    @Override
    public final void notify(DatabaseError databaseError, boolean committed) {
        // Each mode logs exactly one of error, committed or not committed; a non-null error is
        // logged instead of the committed flag.
        switch (mode) {
            case 0:
                if (databaseError == null) {
                    if (committed) {
                        Log.i("FirebaseGameHelper", "addAbondoned committed");
                        break;
                    } else {
                        Log.i("FirebaseGameHelper", "addAbondoned Not committed");
                        break;
                    }
                } else {
                    Log.i("FirebaseGameHelper", "addAbondoned Error = " + databaseError);
                    break;
                }
            case 1:
                if (databaseError == null) {
                    if (committed)
                        Log.i("FirebaseGameHelper", "addDraw committed");
                    else
                        Log.i("FirebaseGameHelper", "addDraw Not committed");
                } else {
                    Log.i("FirebaseGameHelper", "addDraw Error = " + databaseError);
                }
                break;
            default:
                if (databaseError == null) {
                    if (committed)
                        Log.i("FirebaseGameHelper", "deductLose committed");
                    else
                        Log.i("FirebaseGameHelper", "deductLose Not committed");
                } else {
                    Log.i("FirebaseGameHelper", "deductLose Error = " + databaseError);
                }
        }

    }


}
