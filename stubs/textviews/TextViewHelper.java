// Stand-in for emoji2's internal text view helper (textviews.TextViewHelper); handed on to the
// public EmojiTextViewHelper of the same text view.
package textviews;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class TextViewHelper {
    public final EmojiTextViewHelper helper;

    public TextViewHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
