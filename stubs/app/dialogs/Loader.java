// Stands in for Glide's ModelLoader under the name the game's loader factories return.
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader;

public interface Loader extends ModelLoader {
}
