/*
 * Plays a two-player game by clicking the fragment's slot views and checks three things: turns
 * alternate, discs stack from the bottom of the tapped column, and a fourth disc in one column
 * shows player one's win and ends the game. Slots and cells share one index, column * 6 + row, and
 * row 5 is the bottom, where a column's first disc lands.
 */
package com.renvotra.connectfourgame.fragment.game;

import static com.renvotra.connectfourgame.fragment.game.GameScreen.at;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.dialogTexts;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvotra.connectfourgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.SlotState;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerFragmentTest {
    @Test
    public void theTurnsAlternateAndFourInAColumnShowsPlayerOnesWin() {
        TwoPlayerFragment screen = GameScreen.open(R.id.twoPlayerFragment, null);
        // The taps alternate between columns 0 and 1. Player one fills rows 5, 4 and 3 of column
        // 0, and player two fills the same rows of column 1. Tapping row 3's slot shows that a tap
        // anywhere in a column drops into that column.
        for (int column : new int[] {0, 1, 0, 1, 0, 1}) {
            screen.listOfSlotBgs.get(column * 6 + 3).performClick();
            // Waits 1100 ms, which is longer than a bottom-row drop takes in SlotViewTest (975 ms
            // fall plus 50 ms before the turn ends), so each move finishes before the next tap.
            idle(1100);
        }
        // Player two's third disc in column 1 sits at row 3, the top of that stack.
        assertEquals(SlotState.PLAYER2, at(screen.listOfCells, 1, 3));
        // The discs stand in the tapped column, filled from the bottom.
        for (int column = 0; column < 2; column++) {
            assertEquals(screen.listOfSlotBgs.get(column * 6 + 3).getLeft(), screen.listOfCells.get(column * 6 + 5).getLeft());
            assertEquals(screen.listOfSlotBgs.get(column * 6 + 5).getTop(), screen.listOfCells.get(column * 6 + 5).getTop());
            assertTrue(screen.listOfCells.get(column * 6 + 4).getTop() < screen.listOfCells.get(column * 6 + 5).getTop());
        }
        // Cell 5 is column 0's bottom and cell 11 is column 1's bottom, so column 0 stands to the
        // left of column 1.
        assertTrue(screen.listOfCells.get(5).getLeft() < screen.listOfCells.get(6 + 5).getLeft());
        // After six moves it is player one's turn again, so player one's image is fully opaque and
        // player two's is dimmed to 0.2.
        assertEquals(1f, screen.binding.imgPlayer1.getAlpha(), 0f);
        assertEquals(0.2f, screen.binding.imgPlayer2.getAlpha(), 0f);

        // Slot 0 is the top of column 0. The disc falls to row 2, giving player one rows 2 to 5.
        screen.listOfSlotBgs.get(0).performClick();
        idle(1100);
        assertTrue(dialogTexts().contains(screen.getString(R.string.player_one_won)));
        // Indices 2 to 5 are the four winning cells of column 0, and each should now show the win
        // drawable.
        for (int row = 2; row < 6; row++) {
            assertEquals(R.drawable.ic_chip_blue_win, shadowOf(screen.listOfCells.get(row).imageView.getDrawable()).getCreatedFromResId());
        }
        // The game is over: a further tap places nothing.
        screen.listOfSlotBgs.get(6 * 6).performClick();
        // Index 36 is column 6, row 0. Its bottom cell stays empty because the finished game
        // ignored the tap.
        assertEquals(SlotState.EMPTY, at(screen.listOfCells, 6, 5));
    }
}
