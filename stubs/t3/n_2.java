// Stands in for gRPC-OkHttp's OutboundFlowController.WriteStatus (shrunk t3.n_2): b counts the
// DATA frames written in one pass.
package t3;

public final class n_2 {
    public int b;
}
