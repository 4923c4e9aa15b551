// Stands in for an unidentified library interface (shrunk logging.Logger) that MultiAdapter names; no
// members are called on it.
package logging;

public interface Logger {
}
