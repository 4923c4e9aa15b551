// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a binding of the callback module that needs one other
// binding; the plain stand-in hands out the dependency's value.
package xb;

public final class CallbackDependentProvider implements di.provider.ScopedProvider {
    public final w2.CallbackModule module;
    public final xe.Provider dependency;
    public final int id;

    public CallbackDependentProvider(w2.CallbackModule module, xe.Provider dependency, int id) {
        this.module = module;
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        return dependency.get();
    }
}
