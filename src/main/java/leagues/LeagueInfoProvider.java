package leagues;

import android.content.Context;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.Penalty;
import com.renvotra.connectfourgame.model.Reward;

import java.util.Arrays;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * The league table of online play: each league's cup range, the cups and coins a win earns and a
 * loss costs there, its name and icon. Ids from 4 up are the top leagues, drawn in gold.
 */
public final class LeagueInfoProvider {
    public final List<LeagueInfo> leagues;

    public LeagueInfoProvider(Context context) {
        // The ranges run from 0 with no gaps or overlaps, and lists are fixed-size. Master ends at
        // Integer.MAX_VALUE, so every count from 1500 up matches it. For example, 450 cups falls
        // in 300 to 599, which is gold.
        leagues = Arrays.asList(
                new LeagueInfo(1, context.getString(R.string.league_bronze), new IntRange(0, 99),
                        new Reward(30, 50), new Penalty(10, 10), R.drawable.ic_league_bronze),
                new LeagueInfo(2, context.getString(R.string.league_silver), new IntRange(100, 299),
                        new Reward(25, 75), new Penalty(15, 25), R.drawable.ic_league_silver),
                new LeagueInfo(3, context.getString(R.string.league_gold), new IntRange(300, 599),
                        new Reward(20, 100), new Penalty(20, 50), R.drawable.ic_league_gold),
                new LeagueInfo(4, context.getString(R.string.league_platinum), new IntRange(600, 999),
                        new Reward(18, 150), new Penalty(20, 75), R.drawable.ic_league_platinum),
                new LeagueInfo(5, context.getString(R.string.league_diamond), new IntRange(1000, 1499),
                        new Reward(15, 200), new Penalty(20, 100), R.drawable.ic_league_diamond),
                new LeagueInfo(6, context.getString(R.string.league_master), new IntRange(1500, Integer.MAX_VALUE),
                        new Reward(12, 250), new Penalty(20, 125), R.drawable.ic_league_master));
    }

    /** The league whose cup range holds the cups; cups below every range count as the first. */
    public LeagueInfo getLeagueInfo(int cup) {
        // The first league whose range holds the count wins, so the list order is the lookup
        // order.
        for (LeagueInfo league : leagues) {
            if (league.getCupRange().contains(cup)) {
                return league;
            }
        }
        // Only a negative count gets here, and it gets bronze.
        return leagues.get(0);
    }
}
