// Stand-in for Play services' GooglePlayServicesNotAvailableException (playservices.ServicesUnavailableException).
package playservices;

public final class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(int errorCode) {
        // The code survives only in the message, while Play services' class also keeps it in
        // errorCode.
        super("Google Play services not available: " + errorCode);
    }
}
