// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl20 (compat.ContentInfoLegacyImpl);
// handed on to the public WindowInsetsCompat.Builder, which picks its impl by API level itself.
package compat;

import androidx.core.view.WindowInsetsCompat;

public class ContentInfoLegacyImpl implements ContentInfoSource {
    public final WindowInsetsCompat.Builder builder;

    public ContentInfoLegacyImpl() {
        this.builder = new WindowInsetsCompat.Builder();
    }

    public ContentInfoLegacyImpl(ContentInfoHolder insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(builder.build());
    }
}
