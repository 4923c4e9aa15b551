// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the network module's bindings: 1 an auth repository, others
// the dependency's value.
package xb;

public final class NetworkModuleProvider implements di.provider.ScopedProvider {
    public final n8.NetworkModule module;
    public final xe.Provider dependency;
    public final int id;

    public NetworkModuleProvider(n8.NetworkModule module, xe.Provider dependency, int id) {
        this.module = module;
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        return id == 1 ? new vb.AuthRepository() : dependency.get();
    }
}
