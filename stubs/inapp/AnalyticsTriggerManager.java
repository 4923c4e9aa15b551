// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager: the analytics events that
// trigger the campaigns fetched.
package inapp;

public final class AnalyticsTriggerManager {
}
