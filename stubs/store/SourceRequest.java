// Stand-in for Firebase Realtime Database's EventRegistration: a value listener on a query, as the
// database keeps it (with the value it last told the listener); a single-event one is dropped after
// it is told once.
package store;

import firebase.database.Query;
import firebase.database.ValueEventListener;

public final class SourceRequest {
    public final Query query;
    public final ValueEventListener listener;
    public final boolean single;
    public boolean delivered;
    public Object lastValue;

    public SourceRequest(Query query, ValueEventListener listener, boolean single) {
        this.query = query;
        this.listener = listener;
        this.single = single;
    }
}
