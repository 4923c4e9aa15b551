// Stands in for emoji2's UnprecomputeTextOnModificationSpannable (shrunk d1.f0_2): holds the
// Spannable that emoji spans are set on, without copying it.
package d1;

import android.text.Spannable;

public final class f0_2 {
    private final Spannable spannable;

    public f0_2(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
