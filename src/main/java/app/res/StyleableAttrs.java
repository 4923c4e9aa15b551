/*
 * Holds two fixed arrays of attribute identifiers as shared constants for other code.
 */
package app.res;

public abstract class StyleableAttrs {
    public static final int[] primaryAttrs = new int[]{2130969210, 2130969654};
    public static final int[] secondaryAttrs = new int[]{16842931, 2130969223, 2130969224, 2130969225, 2130969274, 2130969284, 2130969285};
}
