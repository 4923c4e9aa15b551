// Stand-in for AndroidX Activity's ActivityResultCallback (result.ActivityResultHandler): AndroidX's
// activity result is handed on as a result.ActivityResult.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ActivityResultHandler extends ActivityResultCallback<Object> {
    void handleActivityResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        if (result instanceof androidx.activity.result.ActivityResult) {
            androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
            result = new ActivityResult(activityResult.getResultCode(), activityResult.getData());
        }
        handleActivityResult(result);
    }
}
