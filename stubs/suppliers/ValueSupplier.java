// Stands in for an unidentified library interface (shrunk suppliers.ValueSupplier) that MultiAdapter names; no
// members are called on it.
package suppliers;

public interface ValueSupplier {
}
