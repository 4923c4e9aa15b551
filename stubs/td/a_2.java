// Stands in for gRPC's AbstractClientStream.TransportState (shrunk td.a_2): j is the client
// stream's listener, told by c() (onReady) that the stream can take more messages.
package td;

public class a_2 extends f_2 {
    public ReadyListener j;

    /** The ClientStreamListener method that readiness reaches. */
    public interface ReadyListener {
        void c();
    }
}
