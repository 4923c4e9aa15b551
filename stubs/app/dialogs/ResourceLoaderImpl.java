// Stands in for Glide's ResourceLoader (app.dialogs.ResourceLoaderImpl): loads a resource id through
// the Uri loader given.
package app.dialogs;

import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

public final class ResourceLoaderImpl extends ResourceFetcher {
    public ResourceLoaderImpl(Resources resources, ModelLoader uriLoader) {
        super(new ResourceLoader(resources, uriLoader));
    }
}
