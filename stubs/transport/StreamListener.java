// Stand-in for gRPC's ClientStreamListener, as far as the transport (app.dispatch2) calls it:
// told once that the stream has closed.
package transport;

import rpc.CallStatus;
import rpc.Headers;

public interface StreamListener {
    void closed(CallStatus status, ProgressKind progress, Headers trailers);
}
