// Stand-in for gRPC's ClientCalls. The server cannot be reached from this process, so a unary call
// ends at once as unavailable.
package rpcstub;

import rpc.RpcCall;

public final class RpcCalls {
    public static final Object STUB_KIND = "internal-stub-type";

    private RpcCalls() {
    }

    public static CallFuture startUnaryCall(RpcCall call, Object request) {
        CallFuture future = new CallFuture();
        future.failure = new IllegalStateException("UNAVAILABLE: no route to " + call.method.fullName);
        future.done = true;
        return future;
    }

    public static Object getUnchecked(CallFuture future) {
        if (future.failure != null) {
            throw future.failure;
        }
        return future.result;
    }

    public static void cancelWithError(RpcCall call, Throwable error) {
        call.cancel("Thrown by caller", error);
    }
}
