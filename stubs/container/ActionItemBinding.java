// Stand-in for Firebase components' ComponentContainer: where component factories find the
// components they depend on.
package container;

import components.Qualified;
import java.util.Set;

public interface ActionItemBinding {
    Object get(Class<?> type);

    Object get(Qualified key);

    Set<Object> setOf(Qualified key);
}
