/*
 * Value listener that walks the children of a snapshot. For every child with a non-null key, it
 * passes the seen flag given at construction to v on the massageSeen child under dbRef at that
 * same key.
 */
package ads;

import kf.Intrinsics;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;

public final class MassageSeenListener implements ValueEventListener {
    public final DatabaseReference dbRef;
    public final boolean seen;

    public MassageSeenListener(DatabaseReference dbRef, boolean seen) {
        this.dbRef = dbRef;
        this.seen = seen;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Intrinsics.k(snapshot, "snapshot");

        for (DataSnapshot dsp : (Iterable<DataSnapshot>) snapshot.b()) {
            String messageId = dsp.getKey();
            // Children without a key are skipped instead of being used to build a path.
            if (messageId != null) {
                dbRef.r(messageId).r("massageSeen").v(this.seen);
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.k(databaseError, "databaseError");
    }
}
