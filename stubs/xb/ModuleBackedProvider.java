// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a binding of a module built from two others (variant 0 or 1);
// the plain stand-in hands out the module.
package xb;

public final class ModuleBackedProvider implements di.provider.ScopedProvider {
    public final Object module;
    public final xe.Provider first;
    public final xe.Provider second;
    public final int variant;

    public ModuleBackedProvider(Object module, xe.Provider first, xe.Provider second, int variant) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object get() {
        return module;
    }
}
