// Stand-in for Firebase Crashlytics' value class of CrashlyticsReport.Session.User: the user's
// identifier.
package app.system;

public final class Identity extends IdentityBase {
    public final String identifier;

    public Identity(String identifier) {
        this.identifier = identifier;
    }
}
