// Stands in for gRPC's AbstractStream.TransportState (shrunk td.f_2): b is the lock over the ready
// state, e the bytes queued for sending, f whether the transport has allocated the stream; e() says
// whether the stream is ready for more messages (allocated, and fewer than 32768 bytes queued).
package td;

public class f_2 {
    public final Object b = new Object();
    public int e;
    public boolean f;

    /**
     * This uses a fixed threshold and no deallocated check, unlike gRPC's isReady.
     */
    public boolean e() {
        return f && e < 32768;
    }
}
