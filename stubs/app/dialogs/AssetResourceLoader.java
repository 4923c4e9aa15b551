// Stands in for Glide's AssetUriLoader (app.dialogs.AssetResourceLoader): loads file:///android_asset
// Uris with the fetchers of the given factory.
package app.dialogs;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

public final class AssetResourceLoader extends ResourceFetcher {
    public AssetResourceLoader(AssetManager manager, AssetFetcherFactory factory) {
        super(new AssetUriLoader(manager, factory));
    }
}
