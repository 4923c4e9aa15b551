// Stand-in for Firebase Realtime Database's TransactionData: a pending transaction and the
// handler told of its outcome.
package sync;

import firebase.database.ChannelListener;

public final class RoomListener {
    public final ChannelListener listener;

    public RoomListener(ChannelListener listener) {
        this.listener = listener;
    }
}
