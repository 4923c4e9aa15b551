// Stand-in for Firebase components' Deferred, as far as app.util.ResourceHolder uses it: a
// handler registered here is given the component's provider once the component is available.
package registry;

import app.callback.ResultProvider;

public interface CallbackRegistry {
    void register(Handler handler);

    interface Handler {
        void handle(ResultProvider provider);
    }
}
