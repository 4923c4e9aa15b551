// Stands in for Glide's ModelLoaderFactory as Glide's own loader factories implement it
// (app.dialogs.ResourceLoaderFactory); Glide's build hands on to createLoader.
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ResourceLoaderFactory extends ModelLoaderFactory {
    ResourceFetcher createLoader(LoadRequest request);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return createLoader(new LoadRequest(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
