// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the clock module's bindings: 1 and 2 executors that run each
// task at once, 0 the module.
package xb;

import java.util.concurrent.Executor;

public final class ClockModuleProvider implements di.provider.ScopedProvider {
    public final ClockModule module;
    public final int id;

    public ClockModuleProvider(ClockModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 0) {
            return module;
        }
        Executor executor = Runnable::run;
        return executor;
    }
}
