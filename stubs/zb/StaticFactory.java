// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a factory with no dependencies, kept as one instance; it
// hands out a new plain object.
package zb;

public final class StaticFactory implements di.provider.ScopedProvider {
    public static final StaticFactory INSTANCE = new StaticFactory();

    @Override
    public Object get() {
        return new Object();
    }
}
