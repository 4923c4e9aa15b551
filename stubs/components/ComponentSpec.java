// Stand-in for Firebase components' Component: a registered component and its factory.
package components;

public final class ComponentSpec {
    public final ComponentFactory factory;

    public ComponentSpec(ComponentFactory factory) {
        this.factory = factory;
    }
}
