// Stands in for Glide's DirectResourceLoader, whose constructor Glide keeps package-private: loads
// a resource id (an Integer model) through the given opener, with the context's theme.
package app.dialogs;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;

public final class OpenerLoader implements Loader {
    public final Context context;
    public final RawResourceOpener opener;

    public OpenerLoader(Context context, RawResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new DataFetcher() {
            private Object data;

            @Override
            public void loadData(Priority priority, DataCallback callback) {
                try {
                    data = opener.open(context.getResources(), (Integer) model, context.getTheme());
                    callback.onDataReady(data);
                } catch (Resources.NotFoundException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                if (data == null) return;
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // Closing a resource that is already released has nothing left to free.
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return opener.dataClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }
}
