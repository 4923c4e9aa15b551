// Stands in for the padding helpers of CardView's package-private RoundRectDrawableWithShadow:
// the room a card's shadow takes on the sides and on top and bottom. With corner overlap
// prevented, the part of the rounded corner that sticks out past the content is added too.
package card;

public final class ShadowPadding {
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + CORNER_INSET * cornerRadius) : maxShadowSize;
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float shadow = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (shadow + CORNER_INSET * cornerRadius) : shadow;
    }
}
