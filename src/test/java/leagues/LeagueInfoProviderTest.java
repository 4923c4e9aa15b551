/*
 * Checks that LeagueInfoProvider's leagues cover the cup counts from 0 to Integer.MAX_VALUE with
 * no gap or overlap, and that lookup lands in the right one.
 */
package leagues;

import static org.junit.Assert.assertEquals;

import com.renvotra.connectfourgame.model.LeagueInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeagueInfoProviderTest {
    @Test
    public void everyCupCountFallsInTheLeagueWhoseRangeHoldsIt() {
        LeagueInfoProvider provider = new LeagueInfoProvider(RuntimeEnvironment.getApplication());
        List<LeagueInfo> leagues = provider.leagues;
        assertEquals(0, leagues.get(0).getCupRange().getFirst());
        for (int i = 1; i < leagues.size(); i++) {
            assertEquals(leagues.get(i - 1).getCupRange().getLast() + 1, leagues.get(i).getCupRange().getFirst());
            // League ids start at 1, so the league at index i has id i + 1; a start of s gives id
            // i + 1, while s - 1 still gives id i.
            assertEquals(i + 1, provider.getLeagueInfo(leagues.get(i).getCupRange().getFirst()).getLeagueId());
            assertEquals(i, provider.getLeagueInfo(leagues.get(i).getCupRange().getFirst() - 1).getLeagueId());
        }
        assertEquals(Integer.MAX_VALUE, leagues.get(leagues.size() - 1).getCupRange().getLast());
    }
}
