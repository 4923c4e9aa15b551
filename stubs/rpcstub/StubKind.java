// Stand-in for gRPC's ClientCalls.StubType.
package rpcstub;

public enum StubKind {
    BLOCKING,
    FUTURE,
    ASYNC
}
