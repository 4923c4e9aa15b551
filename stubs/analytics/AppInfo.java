// Stand-in for the Firebase Analytics app description sent to the measurement service (analytics.AppInfo).
package analytics;

public final class AppInfo {
}
