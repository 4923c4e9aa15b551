// Stands in for Glide's AssetUriLoader.AssetFetcherFactory (app.dialogs.AssetFetcherFactory);
// Glide's buildFetcher hands on to createAssetFetcher.
package app.dialogs;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager manager, String asset);

    @Override
    default DataFetcher buildFetcher(AssetManager manager, String asset) {
        return createAssetFetcher(manager, asset);
    }
}
