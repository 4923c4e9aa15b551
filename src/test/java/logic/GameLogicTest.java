/*
 * Builds fixed 6 by 7 boards from text rows and checks GameLogic's win test, winning-line cells
 * and drop row. It then checks the bot-side LeagueInfoProvider's one-move win and its filter of
 * columns that hand the opponent a win. Coordinates are (column, row) with row 0 at the top, so
 * the bottom row is 5.
 */
package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvotra.connectfourgame.model.WinningCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import bot.LeagueInfoProvider;
import game.BoardCell;
import game.Player;
import game.SlotState;

public class GameLogicTest {

    /** Six lines of seven, top row first: '.' empty, 'X' PLAYER1, 'O' PLAYER2. */
    private static List<BoardCell> board(String... rows) {
        // Cells are added column by column, each column top to bottom, so cell (c, r) sits at
        // index c * 6 + r; each lambda answers only its fixed state.
        List<BoardCell> cells = new ArrayList<>();
        for (int column = 0; column < 7; column++) {
            for (int row = 0; row < 6; row++) {
                char c = rows[row].charAt(column);
                SlotState state = c == 'X' ? SlotState.PLAYER1 : c == 'O' ? SlotState.PLAYER2 : SlotState.EMPTY;
                cells.add(() -> state);
            }
        }
        return cells;
    }

    @Test
    public void fourInARowWinsAlongEveryLine() {
        GameLogic row = new GameLogic(board(".......", ".......", ".......", ".......", ".......", ".XXXX.."));
        assertTrue(row.isWinningMove(3, 5, Player.PLAYER1, 4));
        // The cells come back ordered along the line, here columns 1 to 4 of the bottom row.
        assertEquals(Arrays.asList(new WinningCell(1, 5), new WinningCell(2, 5), new WinningCell(3, 5), new WinningCell(4, 5)),
                row.getWinningCells(3, 5, Player.PLAYER1));

        GameLogic column = new GameLogic(board(".......", ".......", "..O....", "..O....", "..O....", "..O...."));
        assertTrue(column.isWinningMove(2, 2, Player.PLAYER2, 4));
        assertEquals(4, column.getWinningCells(2, 2, Player.PLAYER2).size());

        GameLogic rising = new GameLogic(board(".......", ".......", "...X...", "..XO...", ".XOO...", "XOOO..."));
        // The rising diagonal runs (0, 5), (1, 4), (2, 3), (3, 2); asking from either end finds
        // the same line.
        assertTrue(rising.isWinningMove(3, 2, Player.PLAYER1, 4));
        assertTrue(rising.getWinningCells(0, 5, Player.PLAYER1).contains(new WinningCell(3, 2)));

        GameLogic falling = new GameLogic(board(".......", ".......", "O......", "XO.....", "XXO....", "XXXO..."));
        assertTrue(falling.isWinningMove(1, 3, Player.PLAYER2, 4));
        // The same cell checked for PLAYER1 fails, so only the given player's chips count.
        assertFalse(falling.isWinningMove(1, 3, Player.PLAYER1, 4));
    }

    @Test
    public void threeInARowDoesNotWin() {
        GameLogic column = new GameLogic(board(".......", ".......", ".......", "...X...", "...X...", "...X..."));
        assertFalse(column.isWinningMove(3, 3, Player.PLAYER1, 4));
        GameLogic three = new GameLogic(board(".......", ".......", ".......", ".......", "O......", ".XXX.O."));
        // Row 5 holds X in columns 1 to 3 with column 4 empty, one short of four; getWinningCells
        // then gives null, not an empty list.
        assertFalse(three.isWinningMove(2, 5, Player.PLAYER1, 4));
        assertNull(three.getWinningCells(2, 5, Player.PLAYER1));
    }

    @Test
    public void fullBoardWithoutLineIsADrawAndRefusesEveryColumn() {
        GameLogic logic = new GameLogic(board("XXOOXXO", "OOXXOOX", "XXOOXXO", "OOXXOOX", "XXOOXXO", "OOXXOOX"));
        for (int column = 0; column < 7; column++) {
            // The alternating pairs leave no four in any line, and -1 marks a full column.
            assertEquals(-1, logic.findDropRow(column));
            for (int row = 0; row < 6; row++) {
                assertFalse(logic.isWinningMove(column, row, Player.PLAYER1, 4));
                assertFalse(logic.isWinningMove(column, row, Player.PLAYER2, 4));
            }
        }
    }

    @Test
    public void chipLandsOnLowestEmptyRowAndFullColumnIsRefused() {
        GameLogic logic = new GameLogic(board("O......", "X......", "O......", "X......", "O..X...", "X..O..."));
        assertEquals(-1, logic.findDropRow(0));
        // An empty column gives the bottom row, 5; column 3, filled in rows 4 and 5, gives 3.
        assertEquals(5, logic.findDropRow(1));
        assertEquals(3, logic.findDropRow(3));
    }

    @Test
    public void botFindsItsWinTheBlockAndTheSafeColumns() {
        LeagueInfoProvider bot = new LeagueInfoProvider(board(".......", ".......", ".......", "......O", "......O", ".XXX..O"));
        for (int column = 0; column < 7; column++) {
            // Only column 6, dropping onto three O chips in rows 3 to 5, wins for PLAYER2; for
            // PLAYER1, column 0 or 4 completes the bottom row.
            assertEquals(column == 6, bot.isWinningMove(column, Player.PLAYER2));
            assertEquals(column == 0 || column == 4, bot.isWinningMove(column, Player.PLAYER1));
        }
        LeagueInfoProvider full = new LeagueInfoProvider(board("X......", "O......", "O......", "O......", "X......", "X......"));
        // Column 0 is full, so it is no win even with three O chips stacked in it.
        assertFalse(full.isWinningMove(0, Player.PLAYER2));

        // Playing column 0 or 4 lets PLAYER1 complete the row above on top of the bot's chip.
        LeagueInfoProvider safe = new LeagueInfoProvider(board(".......", ".......", ".......", ".......", ".XXX...", ".OOX.O."));
        // The kept columns come back in the input order.
        assertEquals(Arrays.asList(1, 2, 3, 5, 6), safe.filterSafeMoves(Arrays.asList(0, 1, 2, 3, 4, 5, 6)));
    }
}
