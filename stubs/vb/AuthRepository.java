// Plain stand-in for a service that Firebase In-App Messaging's Dagger graph (wb.AppComponent,
// wb.GameScreenModule) provides; the app calls none of its members.
package vb;

public final class AuthRepository {
}
