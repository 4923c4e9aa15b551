// Stand-in for gRPC's Deadline: how long a call may take, in nanoseconds.
package rpc;

public final class Timeout {
    public final long nanos;

    public Timeout(long nanos) {
        this.nanos = nanos;
    }
}
