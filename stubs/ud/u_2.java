// Stands in for gRPC-OkHttp's OutboundFlowController.Stream (shrunk ud.u_2): the stream whose sent
// bytes the flow controller reports.
package ud;

public interface u_2 {
}
