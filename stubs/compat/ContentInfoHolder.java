// Stand-in for what AndroidX core's compat builders build (compat.ContentInfoHolder): the
// WindowInsetsCompat of an insets builder, or the ContentInfoCompat of a content-info builder.
package compat;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ContentInfoHolder {
    public final WindowInsetsCompat insets;
    public final ContentInfoCompat contentInfo;

    public ContentInfoHolder(WindowInsetsCompat insets) {
        this.insets = insets;
        this.contentInfo = null;
    }

    public ContentInfoHolder(ContentInfoCompat contentInfo) {
        this.insets = null;
        this.contentInfo = contentInfo;
    }
}
