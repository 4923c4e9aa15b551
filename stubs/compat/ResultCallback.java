// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (compat.ResultCallback); handed on
// to the public ContentInfoCompat.Builder, which picks its impl by API level itself.
package compat;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public class ResultCallback implements ContentInfoSource {
    public final ContentInfoCompat.Builder builder;

    public ResultCallback(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(builder.build());
    }
}
