package game;

/**
 * A cell of the 7 x 6 board as the rules read it: its owner. SlotView is the cell on screen.
 */
public interface BoardCell {
    /**
     * The cell's owner; SlotState.EMPTY stands for a cell with no chip.
     */
    SlotState getSlotState();
}
