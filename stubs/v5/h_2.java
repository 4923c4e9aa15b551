// Stand-in for Google Mobile Ads' client logger (v5.h_2).
package v5;

import android.util.Log;

public final class h_2 {
    private static final String TAG = "Ads";

    private h_2() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
