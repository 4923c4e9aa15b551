// Stand-in for gRPC's GrpcFuture: the outcome of a unary call.
package rpcstub;

public final class CallFuture {
    Object result;
    RuntimeException failure;
    boolean done;

    public boolean isDone() {
        return done;
    }
}
