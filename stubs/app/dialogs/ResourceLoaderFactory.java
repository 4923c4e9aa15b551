// Stands in for Glide's ModelLoaderFactory as the merged classes implement it (shrunk
// app.dialogs.ResourceLoaderFactory): createLoader makes the loader; Glide's own build hands on
// to it.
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
