// Stand-in name for javax.inject.Provider, as Dagger's DoubleCheck (di.provider) names it; it is
// the same interface as xe.Provider.
package inject;

public interface ObjectProvider extends xe.Provider {
}
