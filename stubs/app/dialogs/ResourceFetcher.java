// Stands in for Glide's ModelLoader under the name (shrunk app.dialogs.ResourceFetcher) that the
// merged ModelLoaderFactory classes' createLoader returns.
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader;

public interface ResourceFetcher extends ModelLoader {
}
