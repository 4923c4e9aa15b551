// Stand-in for Glide's local Uri fetchers (com.bumptech.glide.load.data.o_2): kind 0 streams the Uri
// (StreamLocalUriFetcher), kind 1 opens a file descriptor (FileDescriptorLocalUriFetcher), any other
// kind an asset file descriptor (AssetFileDescriptorLocalUriFetcher); each call is handed on to it.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class o_2 implements DataFetcher {
    public final DataFetcher fetcher;

    public o_2(ContentResolver resolver, Uri uri, int kind) {
        if (kind == 0) {
            this.fetcher = new StreamLocalUriFetcher(resolver, uri);
        } else if (kind == 1) {
            this.fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
        } else {
            this.fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
