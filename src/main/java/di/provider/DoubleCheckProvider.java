/*
 * Caches the first result of a wrapped provider and returns that same object on every later get. A
 * sentinel object marks the empty state, so even a null result is cached. Checking the volatile
 * value twice, before and inside the lock, means the delegate is called only once when threads
 * race.
 */
package di.provider;

public final class DoubleCheckProvider implements inject.ObjectProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile inject.ObjectProvider provider;
    public volatile Object value;

    /**
     * A delegate that is already a DoubleCheckProvider is returned as it is rather than wrapped
     * again.
     */
    public static inject.ObjectProvider of(ScopedProvider delegate) {
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider result = new DoubleCheckProvider();
        // Starting at the sentinel, not null, lets a null from the delegate count as a cached
        // result.
        result.value = UNINITIALIZED;
        result.provider = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;

        // Double-checked locking: the delegate is asked at most once.
        if (result == uninitialized) {
            synchronized (this) {
                // The value is read again under the lock because another thread may have stored it
                // between the first check and the lock.
                result = this.value;

                if (result == uninitialized) {
                    result = this.provider.get();

                    // The delegate's get can call this get again and store a value first. The same
                    // object is accepted, while a different one throws.
                    Object currentValue = this.value;
                    
                    if (currentValue != uninitialized && currentValue != result) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: " 
                            + currentValue
                            + " & " + result
                            + ". This is likely due to a circular dependency."
                        );
                    }
                    
                    this.value = result;
                    // After caching, the delegate is released so it can be collected, and it is
                    // never called again.
                    this.provider = null;
                }

            }
        }

        return result;
    }
}
