// Stands in for AndroidX Activity's ActivityResultRegistry.CallbackAndContract (shrunk e.LaunchRecord):
// the callback registered for a key and the contract that parses a raw result for it.
package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class LaunchRecord {
    public final Callback callback;
    public final ActivityResultContract<?, ?> contract;

    public LaunchRecord(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        this.callback = callback == null ? null : new Callback(callback);
        this.contract = contract;
    }

    /** Hands a result on to the registered ActivityResultCallback. */
    public static final class Callback {
        private final ActivityResultCallback<Object> callback;

        @SuppressWarnings("unchecked")
        Callback(ActivityResultCallback<?> callback) {
            this.callback = (ActivityResultCallback<Object>) callback;
        }

        public void onResult(Object result) {
            callback.onActivityResult(result);
        }
    }
}
