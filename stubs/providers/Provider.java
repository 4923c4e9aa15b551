// Stands in for an unidentified library interface (shrunk providers.Provider) that MultiAdapter names; no
// members are called on it.
package providers;

public interface Provider {
}
