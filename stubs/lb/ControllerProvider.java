// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): the controller built from seven bindings (variant 0 or 1);
// the plain stand-in hands out their values, in order.
package lb;

import java.util.ArrayList;
import java.util.List;

public final class ControllerProvider implements di.provider.ScopedProvider {
    public final xe.Provider[] dependencies;
    public final int variant;

    public ControllerProvider(xe.Provider first, xe.Provider second, xe.Provider third,
                              xe.Provider fourth, xe.Provider fifth, xe.Provider sixth,
                              xe.Provider seventh, int variant) {
        this.dependencies = new xe.Provider[] {first, second, third, fourth, fifth, sixth, seventh};
        this.variant = variant;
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
