// Stands in for Glide's MultiModelLoaderFactory as handed to a loader factory (shrunk
// app.dialogs.LoadRequest): build finds the registered loader for a model and data class.
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class LoadRequest {
    public final MultiModelLoaderFactory multiFactory;

    public LoadRequest(MultiModelLoaderFactory multiFactory) {
        this.multiFactory = multiFactory;
    }

    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        return multiFactory.build(modelClass, dataClass);
    }
}
