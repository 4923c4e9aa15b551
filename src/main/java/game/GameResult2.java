package game;

/**
 * The result shown to the local player. DialogFactory relies on the order of the first four
 * (won, lost, draw, opponent left); ERROR is the one-player screen's fallback.
 */
public enum GameResult2 {
    WON,
    LOST,
    DRAW,
    LEFT,
    /**
     * Kept last so that the first four keep their positions.
     */
    ERROR
}
