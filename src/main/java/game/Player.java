package game;

/**
 * The two seats of a game. PLAYER1 (blue) always moves first; in the invite and online games the
 * room creator is PLAYER1 and the joiner PLAYER2.
 */
public enum Player {
    /**
     * The names must stay equal to SlotState's, because SlotState.valueOf(player.name()) depends
     * on them.
     */
    PLAYER1,
    PLAYER2
}
