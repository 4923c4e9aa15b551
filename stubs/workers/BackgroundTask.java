// Stands in for an unidentified library interface (shrunk workers.BackgroundTask) that MultiAdapter names; no
// members are called on it.
package workers;

public interface BackgroundTask {
}
