// Stand-in for Play services' GooglePlayServicesRepairableException (playservices.ServicesRepairableException).
package playservices;

public final class ServicesRepairableException extends Exception {
    public ServicesRepairableException(int errorCode, String message) {
        // errorCode is dropped here; Play services' exception keeps it.
        super(message);
    }
}
