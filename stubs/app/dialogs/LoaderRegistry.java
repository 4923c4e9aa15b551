// Stands in for Glide's MultiModelLoaderFactory, the registry a loader factory builds from.
package app.dialogs;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoaderRegistry {
    public final MultiModelLoaderFactory multiFactory;

    public LoaderRegistry(MultiModelLoaderFactory multiFactory) {
        this.multiFactory = multiFactory;
    }
}
