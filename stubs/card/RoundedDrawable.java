// Stands in for CardView's package-private RoundRectDrawable: a card background of one colour
// with rounded corners. With insetForPadding the drawn rectangle leaves the shadow padding free
// inside the bounds (insetForRadius adds the corner part, see ShadowPadding).
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF drawnBounds = new RectF();

    public RoundedDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Recomputes the drawn rectangle from the given bounds, or from the current ones when null. */
    public void updateBounds(Rect bounds) {
        Rect source = bounds == null ? getBounds() : bounds;
        drawnBounds.set(source.left, source.top, source.right, source.bottom);
        if (insetForPadding) {
            drawnBounds.inset(ShadowPadding.calculateHorizontalPadding(padding, radius, insetForRadius),
                    ShadowPadding.calculateVerticalPadding(padding, radius, insetForRadius));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(drawnBounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
