// Stand-in for gRPC's retriable stream: the listener told of its close, and whether it has been.
package transport;

public final class RetryStream {
    public final StreamListener listener;
    public boolean closedNotified;

    public RetryStream(StreamListener listener) {
        this.listener = listener;
    }
}
