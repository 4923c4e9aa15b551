/*
 * Sorts small lists with SortComparator and reads the result back as a joined string of ids,
 * checking each leaderboard kind and the friend kind against hand-worked orders.
 */
package comparators;

import static org.junit.Assert.assertEquals;

import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerRank;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortComparatorTest {
    private static PlayerRank player(String id, int cup, int coin, int star) {
        // Ids are single letters and fill all three string fields, so the joined ids spell out the
        // order; only cup, coin and star differ between players.
        return new PlayerRank(id, id, id, "TR", cup, coin, 0, "", star);
    }

    private static String order(List<PlayerRank> players, int kind) {
        // Sorting a copy leaves the shared list in its first order for each kind.
        List<PlayerRank> sorted = new ArrayList<>(players);
        sorted.sort(new SortComparator(kind));
        StringBuilder ids = new StringBuilder();
        for (PlayerRank player : sorted) {
            ids.append(player.getUserId());
        }
        return ids.toString();
    }

    @Test
    public void leaderboardsPutTheHighestScoreFirst() {
        List<PlayerRank> players = Arrays.asList(player("a", 5, 300, 1), player("b", 9, 100, 7), player("c", 1, 200, 4));
        // Kind 11 follows coin, highest first: 300, 200, 100 gives a, c, b; kind 12 follows cup
        // (9, 5, 1) and kind 13 follows star (7, 4, 1).
        assertEquals("acb", order(players, 11));
        assertEquals("bac", order(players, 12));
        assertEquals("bca", order(players, 13));
    }

    @Test
    public void friendsWithTheLatestMessageComeFirst() {
        Friend old = new Friend("old", "", "", "", "", 10L, "", true, false);
        Friend recent = new Friend("recent", "", "", "", "", 20L, "", true, false);
        List<Friend> friends = new ArrayList<>(Arrays.asList(old, recent));
        // Kind 10 puts the friend whose sixth argument is larger (20 over 10) first.
        friends.sort(new SortComparator(10));
        assertEquals("recent", friends.get(0).getUid());
    }
}
