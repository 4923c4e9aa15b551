/*
 * Compares a friend's live profile with the copy kept in the friend list of the user named by
 * userId, and writes back any changed icon id or username. Entries are addressed as
 * userId/friends/index under playersRef, with index turned into a string key, so index 2 means
 * userId/friends/2. Each write reports to a FriendSyncListener that restores the old value if the
 * write fails. A cancelled read rewrites both cached values.
 */
package ads;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerDetails;

import kotlin.jvm.internal.Intrinsics;

public final class FriendDetailListener implements ValueEventListener {
    public final DatabaseReference playersRef;
    public final String userId;
    public final Friend friend;
    public final int index;

    public FriendDetailListener(
            Friend friend,
            DatabaseReference playersRef,
            String userId,
            int index) {

        this.friend = friend;
        this.playersRef = playersRef;
        this.userId = userId;
        this.index = index;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // A missing node or a null details object leaves the stored entry untouched.
        if (dataSnapshot.exists()) {
            PlayerDetails details =
                    (PlayerDetails) dataSnapshot.getValue(PlayerDetails.class);
            if (details != null) {
                int index = this.index;
                String updatedIconId = details.getIconId();
                String updatedUsername = details.getUsername();
                Friend friend = this.friend;
                // areEqual is null-safe, so two nulls count as equal and cause no write; the icon
                // and the username are checked and written independently.
                if (!Intrinsics.areEqual(
                        updatedIconId, friend.getIconId())) {
                    // Mode 0 tells the listener to restore iconId on failure; the username write
                    // below uses mode 1.
                    playersRef
                            .child(userId)
                            .child("friends")
                            .child(String.valueOf(index))
                            .child("iconId")
                            .setValue(updatedIconId)
                            .addOnCompleteListener(new FriendSyncListener(playersRef, userId, index, friend, 0));
                }
                if (!Intrinsics.areEqual(
                        updatedUsername, friend.getUsername())) {
                    playersRef
                            .child(userId)
                            .child("friends")
                            .child(String.valueOf(index))
                            .child("username")
                            .setValue(updatedUsername)
                            .addOnCompleteListener(new FriendSyncListener(playersRef, userId, index, friend, 1));
                }
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        // On a failed read both fields are set back to the values held in friend, without
        // completion listeners.
        playersRef
                .child(userId)
                .child("friends")
                .child(String.valueOf
                        (index))
                .child("iconId")
                .setValue(friend.getIconId());
        playersRef
                .child(userId)
                .child("friends")
                .child(String.valueOf
                        (index))
                .child("username")
                .setValue(friend.getUsername());
    }
}
