/*
 * Returns the object given to the constructor on every get, including null.
 */
package di.provider;

public final class InstanceFactory implements ScopedProvider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public final Object get() {
        return this.instance;
    }
}
