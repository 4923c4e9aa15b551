package game;

/**
 * Why an online game ended, as logged with the result dialog.
 */
public enum EndReason {
    /**
     * The first three are results of play; the rest end the game otherwise.
     */
    WON,
    LOST,
    DRAW,
    NOT_PLAYED,
    TIME_EXPIRED,
    OTHER_PLAYER_LEFT
}
