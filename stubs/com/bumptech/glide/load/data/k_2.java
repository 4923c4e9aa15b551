// Stand-in for Glide's asset path fetchers (com.bumptech.glide.load.data.k_2): kind 0 streams the
// asset (StreamAssetPathFetcher), any other kind opens it as a file descriptor
// (FileDescriptorAssetPathFetcher); each call is handed on to that fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class k_2 implements DataFetcher {
    public final DataFetcher fetcher;

    public k_2(AssetManager manager, String asset, int kind) {
        this.fetcher = kind == 0 ? new StreamAssetPathFetcher(manager, asset) : new FileDescriptorAssetPathFetcher(manager, asset);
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
