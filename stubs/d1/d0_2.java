// Stands in for emoji2's TypefaceEmojiSpan under its shrunk name (d1.d0_2): measures and draws
// through the public TypefaceEmojiSpan of the emoji's metadata.
package d1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.TypefaceEmojiSpan;

public final class d0_2 extends ReplacementSpan {
    private final TypefaceEmojiSpan span;

    public d0_2(c0_2 rasterizer) {
        this.span = new TypefaceEmojiSpan(rasterizer.metadata);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        return span.getSize(paint, text, start, end, fontMetrics);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
