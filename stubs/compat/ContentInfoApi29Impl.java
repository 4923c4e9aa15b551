// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl29 (compat.ContentInfoApi29Impl); see
// ContentInfoLegacyImpl.
package compat;

public class ContentInfoApi29Impl extends ContentInfoLegacyImpl {
    public ContentInfoApi29Impl() {
    }

    public ContentInfoApi29Impl(ContentInfoHolder insets) {
        super(insets);
    }
}
