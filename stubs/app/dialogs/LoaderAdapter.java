// Hands a Glide ModelLoader on under the ResourceFetcher name that the merged loader factories
// return.
package app.dialogs;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class LoaderAdapter implements ResourceFetcher {
    public final ModelLoader loader;

    public LoaderAdapter(ModelLoader loader) {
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
