// Stands in for emoji2's FontRequestEmojiCompatConfig (shrunk d1.h_2): a is its metadata loader.
package d1;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class h_2 {
    public final w_2 a;

    public h_2(FontRequestEmojiCompatConfig config) {
        this.a = new w_2(config);
    }
}
