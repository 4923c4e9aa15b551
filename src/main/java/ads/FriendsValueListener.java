/*
 * Reads a player snapshot once and rewrites one of that player's lists, for one of three friend
 * operations chosen by kind. Kind 0 appends a blocked id, kind 1 adds a Friend unless its uid is
 * already listed, and kind 2 removes an id from the sent or received request list. Each write
 * hands its completion on to another listener. A cancelled read reports to that kind's error
 * callback. The shared fields hold different types for each kind, as set by the matching
 * constructor.
 */
package ads;

import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import auth.listeners.SignUpCompleteListener;
import repository.CoinRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class FriendsValueListener implements firebase.database.ValueEventListener {

    // 0: block a user, 1: add a friend, 2: remove a friend request
    public final int kind;

    /**
     * The user id to remove for kind 2, the Friend to add for kind 1, and the blocking user's own
     * id for kind 0.
     */
    public final Object value;

    public final firebase.database.DatabaseReference reference;

    /**
     * The list key to rewrite for kind 2 and the fixed "friends" key for kind 1. For kind 0 it is
     * the id being blocked, which is appended to the list rather than used as a key.
     */
    public final String key;

    /**
     * The error callback for kind 2, the success callback that receives the new list for kind 1,
     * and the preset boolean callback for kind 0.
     */
    public final Function1 callback;

    /**
     * The onRemoved Function0 for kind 2, the onError Function1 for kind 1, and the CoinRepository
     * for kind 0.
     */
    public final Object extra;

    public FriendsValueListener(String key, firebase.database.DatabaseReference reference, String requestUserId, Function0 onRemoved, Function1 onError) {
        this.kind = 2;
        this.key = key;
        this.reference = reference;
        this.value = requestUserId;
        this.extra = onRemoved;
        this.callback = onError;
    }

    public FriendsValueListener(Friend friend, firebase.database.DatabaseReference reference, Function1 onUpdated, Function1 onError) {
        this.kind = 1;
        this.value = friend;
        this.reference = reference;
        this.key = "friends";
        this.callback = onUpdated;
        this.extra = onError;
    }

    public FriendsValueListener(firebase.database.DatabaseReference reference, String blockingUserId, CoinRepository coinRepository, String userId) {
        this.kind = 0;
        this.reference = reference;
        this.key = blockingUserId;
        this.extra = coinRepository;
        this.value = userId;
        this.callback = UnitLambda.BOOLEAN_CALLBACK;
    }

    @Override
    public final void onCancelled(firebase.database.DatabaseError databaseError) {
        switch (this.kind) {
            case 0:
                kf.i_2.k(databaseError, "databaseError");
                // Kind 0 reports a failure as false, while the other kinds pass on the error's
                // text.
                this.callback.invoke(Boolean.FALSE);
                return;
            case 1:
                kf.i_2.k(databaseError, "error");
                ((Function1) this.extra).invoke(String.valueOf(databaseError));
                return;
            default:
                kf.i_2.k(databaseError, "error");
                this.callback.invoke(String.valueOf(databaseError));
                return;
        }
    }

    @Override
    public final void onDataChange(firebase.database.DataSnapshot dataSnapshot) {
        List list;
        List list2;
        List list3;
        int kind = this.kind;
        Object extra = this.extra;
        String key = this.key;
        firebase.database.DatabaseReference databaseReference = this.reference;
        Object value = this.value;
        switch (kind) {
            case 0:
                kf.i_2.k(dataSnapshot, "dataSnapshot");
                PlayerModel playerModel = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                List arrayList = null;
                // When the snapshot has no player or no blocked list, the list stays null, nothing
                // is appended, and null is written under blockedUsers.
                if (!(playerModel == null || (list3 = playerModel.getBlockedUsers()) == null)) {
                    arrayList = ze.n_2.a0((Collection) list3);
                }
                if (arrayList != null) {
                    arrayList.add(key);
                }
                // SignUpCompleteListener in mode 2 receives the repository, both ids and the
                // boolean callback, so it can carry on once the write completes.
                databaseReference.r("blockedUsers").v(arrayList != null ? ze.n_2.Y(arrayList) : null).addOnCompleteListener(new SignUpCompleteListener((CoinRepository) extra, this.key, (String) value, this.callback, 2));
                return;
            case 1:
                kf.i_2.k(dataSnapshot, "snapshot");
                PlayerModel playerModel2 = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                if (playerModel2 == null || (list2 = playerModel2.getFriends()) == null) {
                    list2 = EmptyList.INSTANCE;
                }
                // If a friend with the same uid is already listed, the method returns early:
                // nothing is written and neither callback runs.
                for (Friend friend : (List<Friend>) list2) {
                    if (kf.i_2.c(friend.getUid(), ((Friend) value).getUid())) {
                        return;
                    }
                }
                ArrayList mutableList = ze.n_2.a0((Collection) list2);
                mutableList.add((Friend) value);
                List list4 = ze.n_2.Y(mutableList);
                // The written list is also handed to SentListCompleteListener, so the success
                // callback can receive it.
                databaseReference.r(key).v(list4).addOnCompleteListener(new SentListCompleteListener(this.callback, list4));
                return;
            default:
                kf.i_2.k(dataSnapshot, "snapshot");
                PlayerModel playerModel3 = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                // Only the keys friendRequestSent and friendRequestReceived read a stored list.
                // Any other key starts from an empty list, so that key is overwritten with an
                // empty list.
                if (kf.i_2.c(key, "friendRequestSent")) {
                    list = playerModel3 != null ? playerModel3.getFriendRequestSent() : null;
                } else if (kf.i_2.c(key, "friendRequestReceived")) {
                    list = playerModel3 != null ? playerModel3.getFriendRequestReceived() : null;
                } else {
                    list = new ArrayList();
                }
                // A missing player leaves the list null, and null is written under the key.
                List mutableList2 = list != null ? ze.n_2.a0((Collection) list) : null;
                if (mutableList2 != null) {
                    // List.remove with an object drops only the first matching id. If the id is
                    // not there, the list is written back unchanged.
                    mutableList2.remove((String) value);
                }
                databaseReference.r(key).v(mutableList2 != null ? ze.n_2.Y(mutableList2) : null).addOnCompleteListener(new TaskCompletionCallback((Function0) extra, 1));
                return;
        }
    }
}
