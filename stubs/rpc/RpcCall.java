// Stand-in for gRPC's ClientCall: one call of a method, which can be canceled.
package rpc;

public final class RpcCall {
    public final MethodSpec method;
    public final CallSettings settings;
    public String cancelMessage;

    public RpcCall(MethodSpec method, CallSettings settings) {
        this.method = method;
        this.settings = settings;
    }

    public void cancel(String message, Throwable cause) {
        cancelMessage = message;
    }
}
