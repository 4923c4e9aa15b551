// Stands in for a library's supplier interface merged under a shrunk name
// (app.util.ResettableSupplier): get hands out the value, reset drops what it holds.
package app.util;

public interface ResettableSupplier {
    Object get();

    void reset();
}
