// Stands in for an unidentified library interface (shrunk overlay.OverlayController) that MultiAdapter names; no
// members are called on it.
package overlay;

public interface OverlayController {
}
