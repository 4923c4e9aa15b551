// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the token module's bindings: 0 a token manager, 1 a user
// service.
package xb;

public final class TokenModuleProvider implements di.provider.ScopedProvider {
    public final TokenModule module;
    public final int id;

    public TokenModuleProvider(TokenModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        return id == 0 ? new k9.TokenManager() : new ib.UserService();
    }
}
