package game;

/**
 * The mark drawn on a chip: plain, the last move played, or part of the winning line.
 */
public enum ChipState {
    /**
     * A chip with no highlight; LAST_MOVE and WINNING each add one.
     */
    NORMAL,
    LAST_MOVE,
    WINNING
}
