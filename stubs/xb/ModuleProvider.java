// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the binding of the given module; the application module hands out its
// Application, other modules hand out themselves.
package xb;

public final class ModuleProvider implements di.provider.ScopedProvider {
    public final Object module;
    public final int id;

    public ModuleProvider(Object module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        if (module instanceof sb.CoreModule) {
            return ((sb.CoreModule) module).application;
        }
        return module;
    }
}
