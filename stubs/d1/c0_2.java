// Stands in for emoji2's TypefaceEmojiRasterizer (shrunk d1.c0_2): one emoji's metadata and its
// cache flags (bit 4: the system renders this emoji itself, so no span is added).
package d1;

import androidx.emoji2.text.EmojiMetadata;

public final class c0_2 {
    public final EmojiMetadata metadata;
    public int c;

    public c0_2(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
