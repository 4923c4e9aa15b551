/*
 * Tests online games using rooms written straight into the database under Games through push. The
 * opponent sits in seat one and the signed-in player joins as PLAYER2. The tests cover winning,
 * the opponent leaving, turn timeouts, losing the connection and the rewarded ad after a win.
 * Points are read back with the points helper and compared with LeagueInfoProvider rewards and
 * penalties for the two cup counts used, 150 for the player and 400 for the opponent. The join
 * helper sets the shared fields me and opponent for the later tests.
 */
package com.renvotra.connectfourgame.fragment.game;

import static com.renvotra.connectfourgame.fragment.game.GameScreen.idle;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.BoardModel;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerPoint;
import com.renvotra.connectfourgame.model.PlayerRank;
import com.renvotra.connectfourgame.view.SlotView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;
import game.Player;
import game.SlotState;
import leagues.LeagueInfoProvider;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerFragmentTest {
    /**
     * Shared by addPlayer and points, so writes and reads go to the same Players node.
     */
    private final DatabaseReference players = FirebaseDatabase.getInstance().getReference("Players");

    /**
     * Writes a whole new PlayerModel, which replaces any earlier record at that uid, with cup and
     * coin set on its point object.
     */
    private void addPlayer(String uid, int cup, int coin) {
        PlayerModel player = new PlayerModel();
        player.setUserId(uid);
        player.getPlayerPoint().setCup(cup);
        player.getPlayerPoint().setCoin(coin);
        players.child(uid).setValue(player);
    }

    /**
     * The same one-shot read pattern as elsewhere; idle(10) lets the callback fill the array, and
     * null is returned if nothing arrived.
     */
    private PlayerPoint points(String uid) {
        PlayerPoint[] read = new PlayerPoint[1];
        players.child(uid).child("playerPoint").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(PlayerPoint.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle(10);
        return read[0];
    }

    @Test
    public void joiningAnOpenGameAndWinningPaysTheWinnerAndChargesTheLoser() {
        FirebaseAuth.getInstance().signOut();
        String me = Screens.verifiedAccount("online" + System.nanoTime() + "@example.com");
        String opponent = "opponent" + System.nanoTime();
        addPlayer(me, 150, 1000);
        addPlayer(opponent, 400, 1000);

        // The opponent waits in an open room where each side has three chips (PLAYER1 along the
        // bottom row, PLAYER2 up column 6) and it is the joiner's (PLAYER2's) turn.
        BoardModel room = new BoardModel();
        room.setPlayerOneNew(new PlayerRank(opponent, "", "", "", 400, 1000, 0, "", 0));
        List<SlotState> board = new ArrayList<>(room.getBoard());
        // Here the variable row actually selects columns: row*6+5 gives cells 23, 29 and 35, which
        // are the bottom of columns 3, 4 and 5, and 6*6+row gives 39, 40 and 41, which are rows 3
        // to 5 of column 6.
        for (int row = 3; row < 6; row++) {
            board.set(row * 6 + 5, SlotState.PLAYER1);
            board.set(6 * 6 + row, SlotState.PLAYER2);
        }
        room.setBoard(board);
        room.setCurrentPlayer(Player.PLAYER2);
        // push creates a new child key, so each test's room is separate from the others.
        DatabaseReference game = FirebaseDatabase.getInstance().getReference("Games").push();
        game.setValue(room);

        OnlinePlayerFragment screen = GameScreen.open(R.id.onlinePlayerFragment, null);
        assertEquals(Player.PLAYER2, screen.currentTurn);
        assertEquals("ONGOING", screen.gameStatus);
        // The main shell may have paid the daily reward meanwhile: the win adds to what is there.
        PlayerPoint before = points(me);
        // Index 36 is the top of column 6, so the chip lands at row 2 and completes PLAYER2's four
        // in that column.
        screen.listOfSlotBgs.get(6 * 6).performClick();
        idle(2000);

        // The win reward is looked up by the player's 150 cups and the loss penalty by the
        // opponent's 400 cups.
        LeagueInfoProvider leagues = new LeagueInfoProvider(RuntimeEnvironment.getApplication());
        LeagueInfo silver = leagues.getLeagueInfo(150);
        PlayerPoint winner = points(me);
        assertEquals(before.getCoin() + silver.getWinReward().getCoin(), winner.getCoin());
        assertEquals(before.getCup() + silver.getWinReward().getCup(), winner.getCup());
        assertEquals(1, winner.getWinNumber());
        LeagueInfo gold = leagues.getLeagueInfo(400);
        PlayerPoint loser = points(opponent);
        // The opponent's record was written with 1000 coins and 400 cups, so these are fixed
        // baselines, unlike the player's before values.
        assertEquals(1000 - gold.getLosePenalty().getCoin(), loser.getCoin());
        assertEquals(400 - gold.getLosePenalty().getCup(), loser.getCup());
        assertEquals(1, loser.getLoseNumber());
    }

    private String me;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own opponent uid.
     */
    private final String opponent = "opponent" + System.nanoTime();

    /** Signs in a player with 150 cups, and joins the opponent's (400 cups) open room as PLAYER2. */
    private OnlinePlayerFragment join(Player toMove, boolean bothPlayed) {
        FirebaseAuth.getInstance().signOut();
        me = Screens.verifiedAccount("online" + System.nanoTime() + "@example.com");
        addPlayer(me, 150, 1000);
        addPlayer(opponent, 400, 1000);
        BoardModel room = new BoardModel();
        room.setPlayerOneNew(new PlayerRank(opponent, "", "", "", 400, 1000, 0, "", 0));
        room.setCurrentPlayer(toMove);
        room.setPlayerOnePlayed(bothPlayed);
        room.setPlayerTwoPlayed(bothPlayed);
        FirebaseDatabase.getInstance().getReference("Games").push().setValue(room);
        OnlinePlayerFragment screen = GameScreen.open(R.id.onlinePlayerFragment, null);
        // The joiner is PLAYER2 whatever the stored turn is.
        assertEquals(Player.PLAYER2, screen.currentTurn);
        return screen;
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void theOpponentLeavingPaysTheWinAndChargesTheLeaverTheAbandonPenalty() {
        OnlinePlayerFragment screen = join(Player.PLAYER1, true);
        PlayerPoint before = points(me);
        // Writes the result the leaving side would write; idle then lets the screen settle the
        // points.
        screen.gameReference.child("gameResult").setValue("PLAYER1 left");
        idle(1500);

        LeagueInfoProvider leagues = new LeagueInfoProvider(RuntimeEnvironment.getApplication());
        PlayerPoint winner = points(me);
        assertEquals(before.getCoin() + leagues.getLeagueInfo(150).getWinReward().getCoin(), winner.getCoin());
        assertEquals(1, winner.getWinNumber());
        LeagueInfo gold = leagues.getLeagueInfo(400);
        PlayerPoint leaver = points(opponent);
        assertEquals(1000 - gold.getLosePenalty().getCoin(), leaver.getCoin());
        assertEquals(400 - gold.getLosePenalty().getCup(), leaver.getCup());
        // The leaver is counted as an abandon, and still pays the loss penalty.
        assertEquals(1, leaver.getAbandonNumber());
        assertEquals(screen.getString(R.string.opponent_left), dialogTitle());
    }

    @Test
    public void theTurnTimeRunningOutLosesTheGame() {
        OnlinePlayerFragment screen = join(Player.PLAYER2, true);
        // Advances 75 s of looper time, enough for this player's turn timer to run out.
        idle(75_000);
        assertEquals(screen.getString(R.string.you_lost), dialogTitle());
        // A loss offers no ad to double it.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.rewardLayout).isShown());
    }

    @Test
    public void theTimeRunningOutOnTheOpponentsTurnEndsNothingAndBeforeBothHavePlayedItIsNoGame() {
        // The opponent is to move and neither seat has played yet.
        OnlinePlayerFragment screen = join(Player.PLAYER1, false);
        idle(75_000);
        assertTrue(screen.getGameViewModel().timerFinished.getValue());
        // The timer running out on the opponent's turn must not settle a result.
        assertFalse(screen.isGameResultHandled);
        // Handing the turn to this player makes the next timeout apply to it; since neither side
        // had played, the result is a draw.
        screen.gameReference.child("currentPlayer").setValue("PLAYER2");
        idle(75_000);
        assertEquals(screen.getString(R.string.draw), dialogTitle());
    }

    /**
     * Calls onLost on every network callback registered with Robolectric's ConnectivityManager,
     * then lets the screen react.
     */
    private static void loseTheConnection() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        idle(1500);
    }

    @Test
    public void losingTheConnectionDuringTheGameEndsItAsLost() {
        join(Player.PLAYER1, true);
        loseTheConnection();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_lost), dialogTitle());
    }

    @Test
    public void losingTheConnectionBeforeTheSearchAnswersEndsWithNoGame() {
        FirebaseAuth.getInstance().signOut();
        me = Screens.verifiedAccount("online" + System.nanoTime() + "@example.com");
        addPlayer(me, 150, 1000);
        MainActivity activity = Screens.openMain();
        activity.navController.navigate(R.id.onlinePlayerFragment);
        // The screen opens and sends its search; the connection drops before the answer is read.
        while (!(Screens.current(activity) instanceof OnlinePlayerFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        loseTheConnection();
        assertEquals(activity.getString(R.string.draw), dialogTitle());
    }

    @Test
    public void watchingTheRewardedAdAfterAWinPaysTheWinAgainAndLeaves() {
        OnlinePlayerFragment screen = join(Player.PLAYER2, true);
        MainActivity activity = (MainActivity) screen.requireActivity();
        List<SlotView> cells = screen.listOfCells;
        // Three PLAYER2 chips in rows 5 to 3 of column 6, so the tap below lands at row 2 and
        // wins.
        GameScreen.place(cells, SlotState.PLAYER2, 6, 5, 6, 4, 6, 3);
        PlayerPoint before = points(me);
        screen.listOfSlotBgs.get(6 * 6).performClick();
        idle(2000);
        View reward = ShadowDialog.getLatestDialog().findViewById(R.id.rewardLayout);
        assertTrue(reward.isShown());
        LeagueInfo silver = new LeagueInfoProvider(RuntimeEnvironment.getApplication()).getLeagueInfo(150);
        // The offered cups are doubled; for example, a win reward of 10 cups reads "+20".
        assertEquals("+" + 2 * silver.getWinReward().getCup(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtCupReward)).getText().toString());
        reward.performClick();
        idle(1000);

        PlayerPoint paid = points(me);
        // Twice the win reward: once for the win and once more for watching the ad. The screen
        // then returns to the main menu.
        assertEquals(before.getCoin() + 2 * silver.getWinReward().getCoin(), paid.getCoin());
        assertEquals(before.getCup() + 2 * silver.getWinReward().getCup(), paid.getCup());
        assertEquals(R.id.mainMenuFragment, activity.navController.getCurrentDestination().getId());
    }
}
