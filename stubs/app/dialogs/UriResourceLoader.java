// Stands in for Glide's UriLoader (shrunk app.dialogs.UriResourceLoader): loads a Uri with the
// fetcher that the given factory makes for it, through Glide's own UriLoader.
package app.dialogs;

import com.bumptech.glide.load.model.UriLoader;

public class UriResourceLoader extends LoaderAdapter {
    public UriResourceLoader(UriFetcherFactory factory) {
        super(new UriLoader<>(factory::fetcherFor));
    }
}
