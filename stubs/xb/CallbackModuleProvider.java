// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a binding of the module; the plain stand-in hands out the
// module itself.
package xb;

public final class CallbackModuleProvider implements di.provider.ScopedProvider {
    public final w2.CallbackModule module;
    public final int id;

    public CallbackModuleProvider(w2.CallbackModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        return module;
    }
}
