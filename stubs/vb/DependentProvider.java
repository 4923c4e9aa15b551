// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a binding of a module that needs one other binding: 2 a
// clock service, 3 a state store, 4 a result callback, the two-provider form a logger service,
// others the dependency's value.
package vb;

public final class DependentProvider implements di.provider.ScopedProvider {
    public final Object module;
    public final xe.Provider dependency;
    public final int id;

    public DependentProvider(Object module, xe.Provider dependency, int id) {
        this.module = module;
        this.dependency = dependency;
        this.id = id;
    }

    public DependentProvider(xe.Provider module, xe.Provider dependency) {
        this(module, dependency, -1);
    }

    @Override
    public Object get() {
        switch (id) {
            case -1:
                return new LoggerService();
            case 2:
                return new ClockService();
            case 3:
                return new me.StateStore();
            case 4:
                return new sd.ResultCallback();
            default:
                return dependency.get();
        }
    }
}
