// Stands in for Glide's UriLoader (app.dialogs.UriResourceLoader): loads content, file and
// android.resource Uris with the fetchers of the given factory.
package app.dialogs;

import com.bumptech.glide.load.model.UriLoader;

public final class UriResourceLoader extends ResourceFetcher {
    public UriResourceLoader(UriFetcherFactory factory) {
        super(new UriLoader(factory::fetcherFor));
    }
}
