// Stands in for Glide's FactoryPools.Factory (shrunk compat.ObjectFactory): makes a new object
// for a pool.
package compat;

public interface ObjectFactory {
    Object createHelper();
}
