// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): binding 1 hands out a config service, 2 a network service,
// others the wrapped provider's value.
package vb;

public final class WrappingProvider implements di.provider.ScopedProvider {
    public final xe.Provider provider;
    public final int id;

    public WrappingProvider(xe.Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new ConfigService();
            case 2:
                return new NetworkService();
            default:
                return provider.get();
        }
    }
}
