// Plain stand-in for a class that Firebase In-App Messaging's Dagger graph (wb.AppComponent,
// wb.GameScreenModule) provides or is built from; the app calls none of its members.
package n8;

public final class NetworkModule {
}
