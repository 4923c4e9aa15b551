package game;

/**
 * The owner of a board cell. The names match Player's, so a player's chip is
 * SlotState.valueOf(player.name()).
 */
public enum SlotState {
    /**
     * No Player is named EMPTY, so valueOf(player.name()) never yields it.
     */
    EMPTY,
    PLAYER1,
    PLAYER2
}
