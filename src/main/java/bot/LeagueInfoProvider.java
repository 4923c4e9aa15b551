package bot;

import java.util.ArrayList;
import java.util.List;

import game.BoardCell;
import game.Player;
import game.SlotState;
import logic.GameLogic;

/**
 * The one-player bot's judgement of columns ("gameLogicBot"). The bot plays PLAYER2 against
 * PLAYER1. Each question plays a chip on a copy of the board, so the cells on screen never change.
 */
public final class LeagueInfoProvider {
    public final GameLogic gameLogic;
    /**
     * Kept by reference, so each question reads the board as it is at call time.
     */
    private final List<? extends BoardCell> cells;

    public LeagueInfoProvider(List<? extends BoardCell> cells) {
        this.cells = cells;
        this.gameLogic = new GameLogic(cells);
    }

    /** Whether the player wins at once by dropping a chip into the column. */
    public boolean isWinningMove(int column, Player player) {
        return isWinningMove(cells, column, player);
    }

    /**
     * Whether dropping into the column gives the player a threat: a column where the player's
     * next chip would win.
     */
    public boolean createsThreat(int column, Player player) {
        List<BoardCell> after = play(cells, column, player);
        // A full column gives null and counts as no threat.
        return after != null && countWinningColumns(after, player) > 0;
    }

    /**
     * The columns, in order, after which the bot leaves PLAYER1 no winning move.
     */
    public ArrayList<Integer> filterSafeMoves(List<Integer> columns) {
        ArrayList<Integer> safe = new ArrayList<>();
        for (Integer column : columns) {
            List<BoardCell> after = play(cells, column, Player.PLAYER2);
            // Full columns are never safe. A column counts as safe only if no PLAYER1 column wins
            // afterwards.
            if (after != null && countWinningColumns(after, Player.PLAYER1) == 0) {
                safe.add(column);
            }
        }
        return safe;
    }

    /**
     * The columns, in order, that give the player two or more winning columns at once: a threat
     * that one chip cannot block.
     */
    public ArrayList<Integer> filterThreatMoves(List<Integer> columns, Player player) {
        ArrayList<Integer> threats = new ArrayList<>();
        for (Integer column : columns) {
            List<BoardCell> after = play(cells, column, player);
            // More than one winning column is needed, since a single one can be blocked.
            if (after != null && countWinningColumns(after, player) > 1) {
                threats.add(column);
            }
        }
        return threats;
    }

    /**
     * The safe columns, in order, on top of which PLAYER1 cannot build a threat of their own.
     */
    public ArrayList<Integer> filterPreferredMoves(List<Integer> columns) {
        ArrayList<Integer> preferred = new ArrayList<>();
        for (Integer column : filterSafeMoves(columns)) {
            List<BoardCell> after = play(cells, column, Player.PLAYER2);
            // after is never null here, because filterSafeMoves keeps only playable columns. reply
            // is null when the bot's chip fills the column.
            List<BoardCell> reply = play(after, column, Player.PLAYER1);
            // If the bot's chip fills the column, PLAYER1 cannot play on top, so the column is
            // preferred.
            if (reply == null || countWinningColumns(reply, Player.PLAYER1) == 0) {
                preferred.add(column);
            }
        }
        return preferred;
    }

    private static boolean isWinningMove(List<? extends BoardCell> board, int column, Player player) {
        // -1 means the column is full.
        int row = new GameLogic(board).findDropRow(column);
        if (row == -1) {
            return false;
        }
        // The row is free here, so play returns a board and not null. Four in a row wins.
        return new GameLogic(play(board, column, player)).isWinningMove(column, row, player, 4);
    }

    private static int countWinningColumns(List<? extends BoardCell> board, Player player) {
        int count = 0;
        // Each column is tested on its own fresh copy, so the tests do not affect each other.
        for (int column = 0; column < GameLogic.COLUMNS; column++) {
            if (isWinningMove(board, column, player)) {
                count++;
            }
        }
        return count;
    }

    /**
     * A copy of the board with the player's chip dropped into the column, or null when the column
     * is full.
     */
    private static List<BoardCell> play(List<? extends BoardCell> board, int column, Player player) {
        int row = new GameLogic(board).findDropRow(column);
        if (row == -1) {
            return null;
        }
        List<BoardCell> copy = new ArrayList<>(board.size());
        for (int index = 0; index < board.size(); index++) {
            // Cells are stored column by column. If ROWS were 6, column 2, row 3 is index 15.
            SlotState state = index == column * GameLogic.ROWS + row
                    ? SlotState.valueOf(player.name())
                    : board.get(index).getSlotState();
            // Each copied cell returns a fixed state, so the copy never follows later board
            // changes.
            copy.add(() -> state);
        }
        return copy;
    }
}
