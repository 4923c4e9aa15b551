package logic;

import com.renvotra.connectfourgame.model.WinningCell;

import java.util.ArrayList;
import java.util.List;

import game.BoardCell;
import game.Player;
import game.SlotState;

/**
 * The rules of Connect Four on the 7 x 6 board. Cells are column-major: the cell at (column, row)
 * is cells[column * 6 + row], row 0 at the top and row 5 at the bottom. The rules only read the
 * cells; the screens set them.
 */
public final class GameLogic {
    public static final int COLUMNS = 7;
    public static final int ROWS = 6;
    /** The four lines through a cell: horizontal, vertical and the two diagonals. */
    private static final int[][] DIRECTIONS = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};

    private final List<? extends BoardCell> cells;

    public GameLogic(List<? extends BoardCell> cells) {
        this.cells = cells;
    }

    private SlotState getSlotState(int column, int row) {
        // For example, column 2, row 5 is index 2 * 6 + 5 = 17. The index is not checked, so an
        // off-board pair can read the wrong cell or throw.
        return cells.get(column * ROWS + row).getSlotState();
    }

    /**
     * The row a chip dropped into the column lands on: the lowest empty one, or -1 when the column
     * is full.
     */
    public int findDropRow(int column) {
        // The search starts at row 5, the bottom, because chips fall down. The first empty cell
        // found is where the chip rests.
        for (int row = ROWS - 1; row >= 0; row--) {
            if (getSlotState(column, row) == SlotState.EMPTY) {
                return row;
            }
        }
        return -1;
    }

    /**
     * The number of cells a chip falls before it lands on the row; the drop animation takes it.
     */
    public int getDropDistance(int row) {
        // The chip starts above row 0, so it falls row cells. A chip landing on row 5 falls 5.
        return row;
    }

    /**
     * Whether the player's chip at (column, row) stands in a line of at least length of the
     * player's chips, along a row, a column or a diagonal.
     */
    public boolean isWinningMove(int column, int row, Player player, int length) {
        for (int[] direction : DIRECTIONS) {
            // A length of 0 or less always returns true.
            if (lineThrough(column, row, player, direction).size() >= length) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cells of the first line of four or more through (column, row), or null when the chip
     * there wins along no line.
     */
    public List<WinningCell> getWinningCells(int column, int row, Player player) {
        for (int[] direction : DIRECTIONS) {
            List<WinningCell> line = lineThrough(column, row, player, direction);
            // The length is fixed at 4 here. The lines are tried horizontal first, so a chip that
            // completes two lines returns the horizontal one.
            if (line.size() >= 4) {
                return line;
            }
        }
        return null;
    }

    /**
     * The unbroken run of the player's chips through (column, row) along the direction and its
     * opposite; empty when the cell is not the player's.
     */
    private List<WinningCell> lineThrough(int column, int row, Player player, int[] direction) {
        // SlotState needs a constant with the same name as each Player, or valueOf throws
        // IllegalArgumentException.
        SlotState chip = SlotState.valueOf(player.name());
        List<WinningCell> line = new ArrayList<>();
        if (getSlotState(column, row) != chip) {
            return line;
        }
        // The first loop walks back past the run's start, and the step forward returns to it. The
        // second loop then collects the cells in order along the direction.
        int c = column - direction[0];
        int r = row - direction[1];
        while (isOnBoard(c, r) && getSlotState(c, r) == chip) {
            c -= direction[0];
            r -= direction[1];
        }
        c += direction[0];
        r += direction[1];
        while (isOnBoard(c, r) && getSlotState(c, r) == chip) {
            line.add(new WinningCell(c, r));
            c += direction[0];
            r += direction[1];
        }
        return line;
    }

    private static boolean isOnBoard(int column, int row) {
        return column >= 0 && column < COLUMNS && row >= 0 && row < ROWS;
    }
}
