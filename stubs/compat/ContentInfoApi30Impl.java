// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30 (compat.ContentInfoApi30Impl); see
// ContentInfoLegacyImpl.
package compat;

public class ContentInfoApi30Impl extends ContentInfoApi29Impl {
    public ContentInfoApi30Impl() {
    }

    public ContentInfoApi30Impl(ContentInfoHolder insets) {
        super(insets);
    }
}
