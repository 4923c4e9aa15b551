// Stand-in for Firebase In-App Messaging's Logging: debug messages to logcat.
package logging;

import android.util.Log;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
