// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the session module's bindings: 0 a state store, 1 a storage
// service.
package xb;

public final class SessionModuleProvider implements di.provider.ScopedProvider {
    public final SessionModule module;
    public final int id;

    public SessionModuleProvider(SessionModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        return id == 0 ? new me.StateStore() : new vb.StorageService();
    }
}
