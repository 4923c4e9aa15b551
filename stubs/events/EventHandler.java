// Stands in for an unidentified library interface (shrunk events.EventHandler) that MultiAdapter names; no
// members are called on it.
package events;

public interface EventHandler {
}
