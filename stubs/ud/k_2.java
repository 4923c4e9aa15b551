// Stands in for gRPC-OkHttp's OkHttpClientStream.TransportState (shrunk ud.k_2): a client stream's
// transport state, the stream that the flow controller writes for.
package ud;

import td.a_2;

public class k_2 extends a_2 implements u_2 {
}
