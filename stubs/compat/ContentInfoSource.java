// Stand-in for the builder impls of AndroidX core's WindowInsetsCompat and ContentInfoCompat
// (compat.ContentInfoSource): build gives the value built.
package compat;

public interface ContentInfoSource {
    ContentInfoHolder build();
}
