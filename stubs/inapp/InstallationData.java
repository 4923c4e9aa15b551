// Stand-in for Firebase In-App Messaging's InstallationIdResult: the install id and its token.
package inapp;

public final class InstallationData {
    public final String installationId;
    public final AuthToken authToken;

    public InstallationData(String installationId, String token) {
        this.installationId = installationId;
        this.authToken = new AuthToken(token);
    }

    /** Stand-in for Firebase Installations' InstallationTokenResult. */
    public static final class AuthToken {
        public final String token;

        AuthToken(String token) {
            this.token = token;
        }
    }
}
