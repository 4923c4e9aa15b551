/*
 * Tests games against the bot on a board of 7 columns of 6 cells. The cells are indexed
 * column*6+row, with row 0 at the top and row 5 at the bottom. The first test presets positions
 * with place, then checks that the bot takes its own win first, blocks the human's threat
 * otherwise, and ignores a full column. The second test plays a whole game with a centre-first
 * column order and checks that the ending dialog matches the board.
 */
package com.renvotra.connectfourgame.fragment.game;

import static com.renvotra.connectfourgame.fragment.game.GameScreen.at;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.dialogTexts;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.idle;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.view.SlotView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import game.SlotState;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerFragmentTest {
    /**
     * Clicks the top background of the column; 3000 ms lets the human's chip and the bot's reply
     * both land.
     */
    private static void tap(OnePlayerFragment screen, int column) {
        screen.listOfSlotBgs.get(column * 6).performClick();
        idle(3000);
    }

    @Test
    public void theBotTakesItsWinBeforeBlockingThenBlocksAndAFullColumnIsRefused() {
        OnePlayerFragment screen = GameScreen.open(R.id.onePlayerFragment, null);
        List<SlotView> cells = screen.listOfCells;

        // The human can complete the bottom row in column 3; the bot can complete column 6.
        place(cells, SlotState.PLAYER1, 0, 5, 1, 5);
        // The bot has rows 5, 4 and 3 of column 6, so row 2 completes its four.
        place(cells, SlotState.PLAYER2, 6, 5, 6, 4, 6, 3);
        // The human's chip lands at (2,5) and makes three along the bottom row, threatening (3,5).
        tap(screen, 2);
        assertEquals(SlotState.PLAYER2, at(cells, 6, 2));
        assertEquals(SlotState.EMPTY, at(cells, 3, 5));
        assertTrue(dialogTexts().contains(screen.getString(R.string.you_lost)));
        // The completing chip at index 6*6+2 = 38 is drawn with the red winning image.
        assertEquals(R.drawable.ic_chip_red_win, shadowOf(cells.get(6 * 6 + 2).imageView.getDrawable()).getCreatedFromResId());

        // Play again: the same threat, but the bot has no win of its own, so it blocks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSecondary).performClick();
        place(cells, SlotState.PLAYER1, 0, 5, 1, 5);
        // Now the bot holds only two chips in column 6 and has no immediate win, so it must block
        // at (3,5).
        place(cells, SlotState.PLAYER2, 6, 5, 6, 4);
        tap(screen, 2);
        assertEquals(SlotState.PLAYER2, at(cells, 3, 5));

        // A tap on a full column places nothing and the next tap still plays.
        place(cells, SlotState.PLAYER1, 5, 4, 5, 2, 5, 0);
        // Together with the line above, these alternating chips fill all six rows of column 5.
        place(cells, SlotState.PLAYER2, 5, 5, 5, 3, 5, 1);
        tap(screen, 5);
        tap(screen, 4);
        // The refused tap in column 5 placed nothing, so the tap on column 4 puts the human's chip
        // at its bottom.
        assertEquals(SlotState.PLAYER1, at(cells, 4, 5));
    }

    @Test
    public void aGameAgainstTheBotEndsInAResult() {
        OnePlayerFragment screen = GameScreen.open(R.id.onePlayerFragment, null);
        List<SlotView> cells = screen.listOfCells;
        // Columns are tried centre first; a column is playable while its top cell (row 0) is
        // empty.
        int[] order = {3, 2, 4, 1, 5, 0, 6};
        // With 42 cells the human makes at most 21 moves, so the loop bound cannot cut a game
        // short.
        for (int turn = 0; turn < 21 && !screen.gameOver; turn++) {
            for (int column : order) {
                if (at(cells, column, 0) == SlotState.EMPTY) {
                    tap(screen, column);
                    break;
                }
            }
        }
        assertTrue(screen.gameOver);
        List<String> texts = dialogTexts();
        assertTrue(texts.contains(screen.getString(R.string.exit)));
        // Counts PLAYER1 chips minus PLAYER2 chips.
        int players = 0;
        int empty = 0;
        for (SlotView cell : cells) {
            empty += cell.getSlotState() == SlotState.EMPTY ? 1 : 0;
        }
        // The bot has answered every human move but the last: it has as many chips, or one fewer.
        for (SlotView cell : cells) {
            players += cell.getSlotState() == SlotState.PLAYER1 ? 1 : cell.getSlotState() == SlotState.PLAYER2 ? -1 : 0;
        }
        assertTrue(players == 0 || players == 1);
        if (texts.contains(screen.getString(R.string.draw))) {
            // A draw is only possible on a full board, so no cell may be empty.
            assertEquals(0, empty);
        } else {
            // The human's winning chips are expected in blue and the bot's in red.
            int winner = texts.contains(screen.getString(R.string.you_won)) ? R.drawable.ic_chip_blue_win : R.drawable.ic_chip_red_win;
            assertTrue(texts.contains(screen.getString(R.string.you_won)) || texts.contains(screen.getString(R.string.you_lost)));
            int winning = 0;
            for (SlotView cell : cells) {
                winning += shadowOf(cell.imageView.getDrawable()).getCreatedFromResId() == winner ? 1 : 0;
            }
            // At least four, because a winning move can complete more than one line or a line
            // longer than four.
            assertTrue(winning >= 4);
        }
        // "Exit" leaves the game screen.
        MainActivity activity = (MainActivity) screen.requireActivity();
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.btnPrimary);
        assertEquals(screen.getString(R.string.exit), exit.getText().toString());
        exit.performClick();
        idle(1000);
        assertEquals(R.id.mainMenuFragment, activity.navController.getCurrentDestination().getId());
    }
}
