/*
 * For each keyed DataSnapshot yielded by snapshot.b(), applies one message to fields under that
 * key through ref, with mode choosing which fields. Mode 0 sets lastMessage plus a server-supplied
 * lastMessageDate; any other mode sets only lastReceivedMessage. Cancellation does nothing in
 * either mode beyond the null check.
 */
package ads;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ServerValues;
import firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class LastMessageListener implements ValueEventListener {
    /**
     * 0 selects the lastMessage-and-date branch; every other value, not only 1, takes the
     * lastReceivedMessage branch.
     */
    public final int mode;
    public final DatabaseReference ref;
    public final String message;

    public LastMessageListener(DatabaseReference ref, String message, int watchMode) {
        this.mode = watchMode;
        this.ref = ref;
        this.message = message;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                Iterable children = snapshot.b();
                for (Object obj : children) {
                    DataSnapshot userSnap = (DataSnapshot) obj;
                    String uid = userSnap.getKey();
                    // A child without a key is skipped rather than ending the loop, so the
                    // remaining entries are still handled.
                    if (uid == null) continue;
                    this.ref.r(uid).r("lastMessage").v(this.message);
                    // ServerValues.serverValues is filled in by the server, so dates do not depend on
                    // the device clock.
                    this.ref.r(uid).r("lastMessageDate").v(ServerValues.serverValues);
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                Iterable receivedChildren = snapshot.b();
                for (Object obj : receivedChildren) {
                    DataSnapshot userSnap = (DataSnapshot) obj;
                    String uid2 = userSnap.getKey();
                    if (uid2 == null) continue;
                    // No date field is set in this branch, unlike mode 0.
                    this.ref.r(uid2).r("lastReceivedMessage").v(this.message);
                }
                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Neither mode reports or retries a cancelled read, so the fields are left as they were.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(databaseError, "databaseError");
                return;

            default:
                Intrinsics.checkNotNullParameter(databaseError, "databaseError");
                return;
        }
    }
}
