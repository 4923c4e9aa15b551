// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.OperatingSystem: the report's
// operating-system section, made concrete by app.system.OperatingSystem.
package app.system;

public abstract class OperatingSystemBase {
}
