// Stands in for the Glide loader that needs only a Context (MediaStoreFileLoader: a media store
// Uri to its File); each call is handed on to Glide's public class.
package app.dialogs;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MediaStoreFileLoader;

public final class ContextLoader implements Loader {
    public final int kind;
    public final MediaStoreFileLoader loader;

    public ContextLoader(Context context, int kind) {
        this.kind = kind;
        this.loader = new MediaStoreFileLoader(context);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && loader.handles((Uri) model);
    }
}
