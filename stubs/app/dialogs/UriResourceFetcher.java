// Stands in for Glide's StreamLocalUriFetcher (shrunk app.dialogs.UriResourceFetcher): opens a
// local Uri as an InputStream through the content resolver.
package app.dialogs;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

public class UriResourceFetcher extends StreamLocalUriFetcher {
    public UriResourceFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
