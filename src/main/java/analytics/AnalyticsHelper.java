package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The game's link to Analytics: the ad and splash code set firebaseAnalytics before they log; the
 * online screen logs its events through the members below, which take Firebase.analytics when
 * nothing was set.
 */
public final class AnalyticsHelper {
    /**
     * Public and mutable, because the ad and splash code assign it directly.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public final void logOnlineScreenOpened() {
        log("online_screen_opened", new Bundle());
    }

    public final void logGameResultShown(String result) {
        Bundle parameters = new Bundle();
        parameters.putString("result", result);
        log("game_result_shown", parameters);
    }

    /**
     * userType goes out as the user_type parameter, mode as mode.
     */
    public final void logGamePlayed(String mode, String userType) {
        Bundle parameters = new Bundle();
        parameters.putString("mode", mode);
        parameters.putString("user_type", userType);
        log("game_played", parameters);
    }

    public final void logFiveGameCompleted() {
        log("five_game_completed", new Bundle());
    }

    private void log(String name, Bundle parameters) {
        // The default is taken only when nothing was set, on the first log; a later assignment
        // still replaces it.
        if (firebaseAnalytics == null) firebaseAnalytics = j9.a_2.a();
        firebaseAnalytics.logEvent(name, parameters);
    }
}
