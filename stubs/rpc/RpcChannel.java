// Stand-in for gRPC's Channel to Firebase In-App Messaging's server, which this process cannot
// reach: calls made on it fail as unavailable (see rpcstub.RpcCalls).
package rpc;

public final class RpcChannel {
    public RpcCall newCall(MethodSpec method, CallSettings settings) {
        return new RpcCall(method, settings);
    }
}
