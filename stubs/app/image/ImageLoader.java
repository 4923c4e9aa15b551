// Stands in for Kotlin's kotlin.text.CharsKt under the shrunk name that a merged class calls it by:
// checkRadix hands on to the real one.
package app.image;

import kotlin.text.CharsKt;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
