/*
 * Maps a Uri to the Glide DataFetcher that loads its data.
 */
package app.dialogs;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher fetcherFor(final Uri model);
}
