// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.User: the report's user section.
package app.system;

public abstract class IdentityBase {
}
