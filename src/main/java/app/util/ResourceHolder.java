/*
 * Holds a replaceable cache and pool and a listener list, starting with a DefaultCache and a
 * ResultCallback. Both fields are volatile, so a replacement written by one thread is visible to
 * other threads. The constructor then registers a CacheCallback for this holder with the source.
 */
package app.util;

import java.util.ArrayList;

import app.callback.CallbackSource;

import results.ResultCallback;

import registry.CallbackRegistry;

public final class ResourceHolder {
    public volatile caching.Cache cache;
    public final ArrayList listeners;
    public volatile pooling.Pool pool;

    public ResourceHolder(CallbackSource source) {
        caching.DefaultCache defaultCache = new caching.DefaultCache();
        ResultCallback resultCallbackStoreImpl = new ResultCallback(4);
        this.cache = defaultCache;
        this.listeners = new ArrayList();
        this.pool = resultCallbackStoreImpl;
        // The callback is created only after every field is assigned, so it never sees an unset
        // field.
        final CacheCallback cacheCallback = new CacheCallback(this);
        ((CallbackRegistry) source).register(cacheCallback);
    }
}
