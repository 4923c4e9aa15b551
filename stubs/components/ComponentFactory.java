// Stand-in for Firebase components' ComponentFactory: makes a component from its container.
package components;

import container.ActionItemBinding;

public interface ComponentFactory {
    Object create(ActionItemBinding container);
}
