// Stand-in for Firebase Analytics' Kotlin getter Firebase.analytics, under its shrunk name.
package j9;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(null);
    }
}
