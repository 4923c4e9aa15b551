/*
 * Checks a friend request against the PlayerModel in a snapshot and, if no check fails, records it
 * in two steps. The checks run in a fixed order: already sent, already received, already friends,
 * blocked by the user, user blocked. The first match reports its localized message with FALSE and
 * returns. Otherwise uid is appended to friendRequestSent, and only after that task succeeds is a
 * mode-1 SignInListener attached to the receiver's node to add senderId there.
 */
package ads;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import repository.CoinRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FriendRequestListener implements ValueEventListener {
    public final String uid;
    /**
     * Takes (message, Boolean); every failure path in this class passes FALSE, and the same
     * callback is handed on to SignInListener for the second step.
     */
    public final Function2 callback;
    public final Context context;
    public final DatabaseReference ref;
    public final CoinRepository repository;
    /**
     * Id that goes into the receiver's received-requests list, while uid names the receiver
     * itself.
     */
    public final String senderId;

    public FriendRequestListener(String uid, Function2 onResult, Context context, DatabaseReference ref, CoinRepository repository, String senderId) {
        this.uid = uid;
        this.callback = onResult;
        this.context = context;
        this.ref = ref;
        this.repository = repository;
        this.senderId = senderId;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        String message;

        // A missing value gives null, which skips every check below and leaves finalList null.
        PlayerModel player = dataSnapshot.getValue(PlayerModel.class);

        if (player != null) {
            List<String> sentRequests = player.getFriendRequestSent();
            if (sentRequests != null && sentRequests.contains(uid)) {
                message = context.getString(R.string.you_ve_already_sent_a_friend_request_to_this_user);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                callback.invoke(message, Boolean.FALSE);
                return;
            }
        }

        if (player != null) {
            List<String> receivedRequests = player.getFriendRequestReceived();
            if (receivedRequests != null && receivedRequests.contains(uid)) {
                message = context.getString(R.string.this_user_has_already_sent_you_a_friend);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                callback.invoke(message, Boolean.FALSE);
                return;
            }
        }

        // Linear scan that stops at the first Friend whose uid matches; a null or empty friends
        // list leaves alreadyFriend null.
        Friend alreadyFriend = null;
        List<Friend> friends = player != null ? player.getFriends() : null;

        if (friends != null) {
            for (Object obj : friends) {
                if (Intrinsics.areEqual(((Friend) obj).getUid(), uid)) {
                    alreadyFriend = (Friend) obj;
                    break;
                }
            }
        }

        if (alreadyFriend != null) {
            message = context.getString(R.string.this_user_is_already_your_friend);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            callback.invoke(message, Boolean.FALSE);
            return;
        }

        if (player != null) {
            List<String> blockedByUsers = player.getBlockedByUsers();
            if (blockedByUsers != null && blockedByUsers.contains(uid)) {
                message = context.getString(R.string.you_are_currently_blocked_by_this_user);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                callback.invoke(message, Boolean.FALSE);
                return;
            }
        }

        if (player != null) {
            List<String> blockedUsers = player.getBlockedUsers();
            if (blockedUsers != null && blockedUsers.contains(uid)) {
                message = context.getString(R.string.you_can_t_send_friend_request);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                callback.invoke(message, Boolean.FALSE);
                return;
            }
        }

        // uid cannot already be in this list, because the first check returned on that case, so
        // the append adds no duplicate. Example: sent [a, b] with uid c becomes [a, b, c]; a null
        // sent list stays null.
        List<String> existingSent = player != null ? player.getFriendRequestSent() : null;
        List<String> updatedSent = existingSent != null ? CollectionsKt.toMutableList(existingSent) : null;
        if (updatedSent != null) {
            updatedSent.add(uid);
        }
        List<String> finalList = updatedSent != null ? CollectionsKt.toList(updatedSent) : null;

        Task task = ref.r("friendRequestSent").v(finalList);
        // Once the write finishes, the sender is appended to the receiver's received requests.
        task.addOnCompleteListener(sentTask -> {
            if (sentTask.isSuccessful()) {
                DatabaseReference receiverRef = repository.usersRef.child(uid);
                // The SignInListener gets senderId as its uid and mode 1, so its onDataChange
                // appends senderId to the receiver's friendRequestReceived.
                receiverRef.addListenerForSingleValueEvent(new SignInListener(receiverRef, senderId, callback, context, 1));
            } else {
                // The exception's string form becomes the message; String.valueOf gives the text
                // null for a null exception.
                callback.invoke(String.valueOf(sentTask.getException()), Boolean.FALSE);
            }
        });
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        // Cancellation reports the database error message with FALSE, the same shape as a failed
        // check.
        String errorMessage = databaseError.getMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getMessage(...)");
        Boolean silent = Boolean.FALSE;
        callback.invoke(errorMessage, silent);
    }
}
