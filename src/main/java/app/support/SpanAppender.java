/*
 * Accumulates spans on a d1.f0_2 wrapper that appendSpan creates on first use, reusing the text
 * when it is already Spannable and otherwise copying it into a SpannableString; getState returns
 * that wrapper, or the holder given to the constructor.
 */
package app.support;

import android.text.Spannable;
import android.text.SpannableString;

public final class SpanAppender implements app.support.SpanSink {
    public d1.f0_2 spannable;
    public final jb.e_2 spanListener;

    public SpanAppender(d1.f0_2 spannableHolder, jb.e_2 listener) {
        this.spannable = spannableHolder;
        this.spanListener = listener;
    }

    @java.lang.Override
    public final java.lang.Object getState() {
        return this.spannable;
    }

    @java.lang.Override
    public final boolean appendSpan(java.lang.CharSequence charSequence, int i, int i2, d1.c0_2 spanInfo) {
        // Entries with bit 4 set in spanInfo.c are skipped; like every other path, this returns
        // true.
        if ((spanInfo.c & 4) > 0) {
            return true;
        }
        if (this.spannable == null) {
            this.spannable = new d1.f0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.spanListener.getClass();
        this.spannable.setSpan(new d1.d0_2(spanInfo), i, i2, 33);
        return true;
    }
}
