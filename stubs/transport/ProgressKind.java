// Stand-in for gRPC's RpcProgress: how far a closed call got before it ended.
package transport;

public enum ProgressKind {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
