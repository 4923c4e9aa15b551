package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The game's link to Analytics: the ad and splash code set firebaseAnalytics before they log.
 */
public final class AnalyticsHelper {
    public FirebaseAnalytics firebaseAnalytics;
}
