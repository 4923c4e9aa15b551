package game;

/**
 * The result of a two-player game on one device.
 */
public enum GameResult {
    /**
     * Named by seat, because both players share one device.
     */
    PLAYER_ONE_WON,
    PLAYER_TWO_WON,
    DRAW
}
