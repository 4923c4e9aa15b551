// Stands in for Glide's MultiModelLoaderFactory under the name Glide's own loader factories give it
// (app.dialogs.LoadRequest); build hands on to it.
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoadRequest extends LoaderRegistry {
    public LoadRequest(MultiModelLoaderFactory multiFactory) {
        super(multiFactory);
    }

    public ModelLoader build(Class modelClass, Class dataClass) {
        return multiFactory.build(modelClass, dataClass);
    }
}
