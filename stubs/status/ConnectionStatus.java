// Stand-in for Play services' ConnectionResult (status.ConnectionStatus): code is the outcome of
// connecting to a Play services API, 0 when connected.
package status;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
