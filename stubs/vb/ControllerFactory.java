// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the object built from the given bindings; the plain
// stand-in hands out their values, in order.
package vb;

import java.util.ArrayList;
import java.util.List;

public final class ControllerFactory implements di.provider.ScopedProvider {
    public final xe.Provider[] dependencies;

    public ControllerFactory(xe.Provider... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>();
        for (xe.Provider dependency : dependencies) {
            values.add(dependency.get());
        }
        return values;
    }
}
