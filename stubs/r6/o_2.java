// Stands in for gRPC-OkHttp's OutboundFlowController (shrunk r6.o_2): c is the frame writer that
// DATA frames go to, d the connection's own flow state (stream 0), whose window every stream's
// writes also debit.
package r6;

import app.support.FlowController;

import wd.b_2;

public final class o_2 {
    public final b_2 c;
    public final FlowController d;

    public o_2(b_2 frameWriter, int initialWindowSize) {
        this.c = frameWriter;
        this.d = new FlowController(this, 0, initialWindowSize, null);
    }
}
