// Plain stand-in for Crashlytics' handler of the analytics connector becoming available
// (app.util.ResourceHolder): it keeps the provider it is given.
package app.util;

import app.callback.ResultProvider;
import registry.CallbackRegistry;

public final class CacheCallback implements CallbackRegistry.Handler {
    public final ResourceHolder holder;
    public ResultProvider provider;

    public CacheCallback(ResourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handle(ResultProvider provider) {
        this.provider = provider;
    }
}
