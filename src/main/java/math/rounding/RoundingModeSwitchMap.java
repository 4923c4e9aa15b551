/*
 * Gives each RoundingMode constant a fixed case number from 1 to 8 in an array indexed by ordinal,
 * so code can switch on an int in place of the enum.
 */
package math.rounding;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {
    /**
     * Sized from values() so every ordinal has a slot; a slot left unset reads 0.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each store has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0 and the rest still filled.
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            map[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = $SwitchMap$java$math$RoundingMode;
            // HALF_EVEN has ordinal 6, so this sets slot 6 to 8.
            map[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
