// Stand-in for Firebase Realtime Database's TokenProvider: gives the database its access tokens.
package dbauth;

public interface AuthTokenSource {
}
