// Stands in for an unidentified library interface (shrunk typeface.StyleExtractor) that MultiAdapter names; no
// members are called on it.
package typeface;

public interface StyleExtractor {
}
