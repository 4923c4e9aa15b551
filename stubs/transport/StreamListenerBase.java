// Stand-in for gRPC's abstract client stream listener, whose close is run on the call's
// executor (app.dispatch2).
package transport;

import rpc.CallStatus;
import rpc.Headers;

public abstract class StreamListenerBase {
    public abstract void onClosed(CallStatus status, ProgressKind progress, Headers trailers);
}
