package ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a database write that failed; the screen carries on without it. */
public final class TaskFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        // Only logs the exception; nothing retries the write.
        Log.e("handleFirebase", "Error = " + exception);
    }
}
