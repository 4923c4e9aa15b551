// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the storage repository, built from the storage module and
// three bindings; the plain stand-in hands out the module.
package xb;

public final class StorageRepositoryFactory implements di.provider.ScopedProvider {
    public final StorageModule module;
    public final xe.Provider localStorage;
    public final xe.Provider context;
    public final xe.Provider network;

    public StorageRepositoryFactory(StorageModule module, xe.Provider localStorage, xe.Provider context,
                                    xe.Provider network) {
        this.module = module;
        this.localStorage = localStorage;
        this.context = context;
        this.network = network;
    }

    @Override
    public Object get() {
        return module;
    }
}
