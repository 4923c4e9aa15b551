// Stand-in for a gRPC stream that hands the close on to the listener it holds.
package transport;

public final class ListenerHolder {
    public final StreamListener listener;

    public ListenerHolder(StreamListener listener) {
        this.listener = listener;
    }
}
