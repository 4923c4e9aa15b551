// Stand-in name for javax.inject.Provider, as the In-App Messaging component (wb.AppComponent,
// wb.GameScreenModule) names it: one interface with inject.ObjectProvider.
package xe;

public interface Provider extends javax.inject.Provider<Object> {
}
