// Stands in for Glide's ModelLoader as Glide's own loader factories return it
// (app.dialogs.ResourceFetcher): each call is handed on to the Glide loader it wraps.
package app.dialogs;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class ResourceFetcher implements Loader {
    public final ModelLoader loader;

    public ResourceFetcher(ModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles(model);
    }
}
