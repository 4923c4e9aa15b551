/*
 * Switches the turn on a OnePlayerFragment and, when the turn was PLAYER1's, chooses and plays a
 * column for PLAYER2. Column choice asks the fragment's gameLogicBot a fixed sequence of questions
 * (isWinningMove, createsThreat, the filter methods and findDropRow on its gameLogic) and passes
 * the chosen column to fragment.onColumnSelected. After either branch, invoke clears the selected
 * state of one slot background, addressed by the row and column given at construction.
 * gameLogicBot and listOfSlotBgs must be assigned before invoke runs, because every read of either
 * field throws an UninitializedPropertyAccessException when it is unset.
 */
package app.game.callbacks;

import android.widget.ImageView;

import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;

import java.util.ArrayList;
import java.util.List;

import bot.LeagueInfoProvider;
import logic.GameLogic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import game.Player;
import kotlin.random.Random;

public final class OnePlayerBotTurn extends Lambda implements Function0 {
    /**
     * When true, invoke sets fragment.ready before anything else. When false, ready is left as it
     * is.
     */
    public final boolean enableFlag;
    public final OnePlayerFragment fragment;
    /**
     * Together with column, addresses the slot background in listOfSlotBgs that is deselected at
     * the end of invoke.
     */
    public final int row;
    public final int column;

    public OnePlayerBotTurn(boolean enableFlag, OnePlayerFragment fragment, int row, int column) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.enableFlag = enableFlag;
        this.fragment = fragment;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        boolean enableFlag = this.enableFlag;
        OnePlayerFragment fragment = this.fragment;
        if (enableFlag) {
            fragment.ready = true;
        }
        Player currentPlayer = fragment.currentPlayer;
        Player player1 = Player.PLAYER1;
        // Only a PLAYER1 turn leads to a bot move. Any other value, including null, takes the else
        // branch and hands the turn to PLAYER1.
        if (currentPlayer == player1) {

            // Set before any onColumnSelected call below, so each of those calls runs while the
            // field already holds PLAYER2.
            fragment.currentPlayer = Player.PLAYER2;

            // Bot logic starts here
            int index = 0;
            // Each pass tests column index with isWinningMove for PLAYER2 at the bottom of the
            // body, and the first such column is played before the loop ends. Once index reaches 7
            // with no hit, the tiered search inside the if runs once and always ends with a break,
            // so the loop makes at most eight passes.
            l1:
            while (true) {
                if (index >= 7) {
                    // Second priority is the lowest column for which isWinningMove(col, PLAYER1)
                    // holds. break l1 leaves the outer while loop, not just this for loop.
                    for (int col = 0; col < 7; col++) {
                        LeagueInfoProvider bot = fragment.gameLogicBot;
                        if (bot == null) {
                            // Kotlin lateinit check. gameLogicBot is read afresh before each use,
                            // and this call always throws when the field is unset, so control
                            // never reaches throw null.
                            Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                            throw null;
                        }
                        if (bot.isWinningMove(col, Player.PLAYER1)) {
                            fragment.onColumnSelected(col);
                            break l1;
                        }
                    }

                    // Each list collects, in ascending order, the columns 0 to 6 for which
                    // createsThreat holds: player2Cols for PLAYER2 and player1Cols for PLAYER1.
                    ArrayList player2Cols = new ArrayList();
                    ArrayList player1Cols = new ArrayList();

                    for (int col = 0; col < 7; col++) {
                        LeagueInfoProvider bot = fragment.gameLogicBot;
                        if (bot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                            throw null;
                        }
                        if (bot.createsThreat(col, Player.PLAYER2)) {
                            player2Cols.add(Integer.valueOf(col));
                        }
                    }
                    for (int col = 0; col < 7; col++) {
                        LeagueInfoProvider bot = fragment.gameLogicBot;
                        if (bot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                            throw null;
                        }
                        if (bot.createsThreat(col, Player.PLAYER1)) {
                            player1Cols.add(Integer.valueOf(col));
                        }
                    }

                    // Candidates are the columns that are threat columns for both PLAYER2 and
                    // PLAYER1.
                    ArrayList candidates = ze.n_2.a0(ze.n_2.J(player2Cols, (Iterable) ze.n_2.d0(player1Cols)));

                    LeagueInfoProvider bot = fragment.gameLogicBot;
                    if (bot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    // candidateMoves is the combined list after filterSafeMoves. It is the third
                    // choice in the priority chain below.
                    ArrayList candidateMoves = bot.filterSafeMoves(candidates);

                    LeagueInfoProvider bot1 = fragment.gameLogicBot;
                    if (bot1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    // player2Safe and player1Safe are each player's createsThreat columns that
                    // filterSafeMoves keeps, each passed through a0.
                    ArrayList player2Safe = ze.n_2.a0(bot1.filterSafeMoves(player2Cols));

                    LeagueInfoProvider bot2 = fragment.gameLogicBot;
                    if (bot2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    ArrayList player1Safe = ze.n_2.a0(bot2.filterSafeMoves(player1Cols));

                    LeagueInfoProvider bot3 = fragment.gameLogicBot;
                    if (bot3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    // filterThreatMoves narrows each safe list again, checked against the player
                    // that owns the list.
                    ArrayList player2Threats = bot3.filterThreatMoves(player2Safe, Player.PLAYER2);

                    LeagueInfoProvider bot4 = fragment.gameLogicBot;
                    if (bot4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    ArrayList player1Threats = bot4.filterThreatMoves(player1Safe, Player.PLAYER1);

                    // allThreats combines the two narrowed lists through the same a0, J and d0
                    // calls that build candidates from the raw lists.
                    ArrayList allThreats = ze.n_2.a0(ze.n_2.J(player2Threats, (Iterable) ze.n_2.d0(player1Threats)));

                    LeagueInfoProvider bot5 = fragment.gameLogicBot;
                    if (bot5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                        throw null;
                    }
                    // Narrows allThreats once more, using fragment.currentPlayer, the field
                    // assigned PLAYER2 above.
                    ArrayList winningThreats = bot5.filterThreatMoves(allThreats, fragment.currentPlayer);

                    // Fixed priority: winningThreats, allThreats, candidateMoves, player2Threats,
                    // player1Threats, player2Safe, player1Safe. The first non-empty list is passed
                    // to G, and its result is played. For example, if only player1Safe holds any
                    // column, every earlier test fails and that list is used.
                    if (!winningThreats.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(winningThreats)).intValue());
                    } else if (!allThreats.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(allThreats)).intValue());
                    } else if (!candidateMoves.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(candidateMoves)).intValue());
                    } else if (!player2Threats.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(player2Threats)).intValue());
                    } else if (!player1Threats.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(player1Threats)).intValue());
                    } else if (!player2Safe.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(player2Safe)).intValue());
                    } else if (!player1Safe.isEmpty()) {
                        fragment.onColumnSelected(((Number) ze.n_2.G(player1Safe)).intValue());
                    } else {
                        // "lowPlayable" range (0..6)
                        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 6);
                        // Collects every column 0 to 6 for which findDropRow on the bot's
                        // gameLogic does not return -1. The boxed value from the iterator is
                        // stored unchanged.
                        ArrayList lowPlayable = new ArrayList();
                        kotlin.collections.IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int intValue = ((Number) next).intValue();
                            LeagueInfoProvider bot6 = fragment.gameLogicBot;
                            if (bot6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                                throw null;
                            }
                            if (((GameLogic) bot6.gameLogic).findDropRow(intValue) != -1) {
                                lowPlayable.add(next);
                            }
                        }
                        ArrayList lowPlayableList = ze.n_2.a0(lowPlayable);

                        // "highPlayable" range (2..4)
                        kotlin.ranges.IntRange range1 = new kotlin.ranges.IntRange(2, 4);
                        // Applies the same findDropRow test to the three columns 2, 3 and 4 only.
                        ArrayList highPlayable = new ArrayList();
                        kotlin.collections.IntIterator iterator2 = range1.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            int intValue = ((Number) next).intValue();
                            LeagueInfoProvider bot6 = fragment.gameLogicBot;
                            if (bot6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                                throw null;
                            }
                            if (((GameLogic) bot6.gameLogic).findDropRow(intValue) != -1) {
                                highPlayable.add(next);
                            }
                        }
                        ArrayList highPlayableList = ze.n_2.a0(highPlayable);

                        // If no column passes the findDropRow test, nothing is selected here and
                        // the loop ends at the break below without a move.
                        if (!lowPlayableList.isEmpty()) {
                            // When any of columns 2 to 4 is playable, filterPreferredMoves on that
                            // narrower list is tried first. A non-empty result is passed to Q with
                            // Random.Default, and that value is played.
                            if (!highPlayableList.isEmpty()) {
                                LeagueInfoProvider bot6 = fragment.gameLogicBot;
                                if (bot6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                                    throw null;
                                }
                                ArrayList preferred = bot6.filterPreferredMoves(highPlayableList);
                                if (!preferred.isEmpty()) {
                                    Number randomSelection = (Number) ze.n_2.Q(preferred, Random.Default);
                                    fragment.onColumnSelected(randomSelection.intValue());
                                    // These breaks sit directly inside the while body's if block,
                                    // so they end the outer loop.
                                    break;
                                }
                            }
                            LeagueInfoProvider bot6 = fragment.gameLogicBot;
                            if (bot6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                                throw null;
                            }
                            // Otherwise, filterPreferredMoves over all playable columns is tried
                            // next.
                            ArrayList preferred = bot6.filterPreferredMoves(lowPlayableList);
                            if (!preferred.isEmpty()) {
                                Number randomSelection = (Number) ze.n_2.Q(preferred, Random.Default);
                                fragment.onColumnSelected(randomSelection.intValue());
                                break;
                            }
                            LeagueInfoProvider bot7 = fragment.gameLogicBot;
                            if (bot7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                                throw null;
                            }
                            // Last resort: the filterSafeMoves result is passed to Q with
                            // Random.Default when it is non-empty, and lowPlayableList itself is
                            // passed otherwise.
                            ArrayList filtered = bot7.filterSafeMoves(lowPlayableList);
                            Number randomSelection = (Number) (!filtered.isEmpty() ? ze.n_2.Q(filtered, Random.Default) : ze.n_2.Q(lowPlayableList, Random.Default));
                            fragment.onColumnSelected(randomSelection.intValue());
                            break;
                        }
                    }
                    // Ends the loop after the tiered search, whether or not a column was selected.
                    break;
                }
                LeagueInfoProvider bot = fragment.gameLogicBot;
                if (bot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameLogicBot");
                    throw null;
                }
                // Checked only after the index >= 7 test fails, so index is always a column from 0
                // to 6 here.
                if (bot.isWinningMove(index, Player.PLAYER2)) {
                    fragment.onColumnSelected(index);
                    break;
                }
                index++;
            }
        } else {
            // A turn held by PLAYER2 passes back to PLAYER1 without any bot move.
            fragment.currentPlayer = player1;
        }
        // Runs on both branches. listOfSlotBgs is a lateinit field like gameLogicBot and throws
        // the same way when unset.
        List listOfSlotBgs = fragment.listOfSlotBgs;
        if (listOfSlotBgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSlotBgs");
            throw null;
        }
        ((ImageView) listOfSlotBgs.get(this.column * 6 + this.row)).setSelected(false);
        return Unit.INSTANCE;
    }
}
