// Stands in for Glide's DirectResourceLoader.ResourceOpener, which Glide keeps package-private:
// opens a resource by its id as the loader's data, and closes that data again.
package app.dialogs;

import android.content.res.Resources;

import java.io.IOException;

public interface RawResourceOpener {
    Class dataClass();

    void close(Object data) throws IOException;

    Object open(Resources resources, int resId, Resources.Theme theme);
}
