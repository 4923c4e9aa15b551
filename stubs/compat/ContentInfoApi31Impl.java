// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat31Impl (compat.ContentInfoApi31Impl);
// see ResultCallback.
package compat;

import android.content.ClipData;

public class ContentInfoApi31Impl extends ResultCallback {
    public ContentInfoApi31Impl(ClipData clip, int source) {
        super(clip, source);
    }
}
