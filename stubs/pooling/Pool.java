// Stand-in for Crashlytics' AnalyticsEventLogger: logs events to analytics (app.util.ResourceHolder).
package pooling;

public interface Pool {
}
