package repository;

import android.content.Context;

import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.CoinTransactionHandler;
import ads.DataValueListener;
import ads.FriendRequestListener;
import ads.FriendsValueListener;
import ads.LastMessageListener;
import ads.MassageSeenListener;
import ads.SignInListener;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ServerValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;

/**
 * The players' store in the realtime database: each player under Players/<uid>, each chat room's
 * messages under chat/<room>. Every method starts a read or a write and reports through the
 * callbacks it is given.
 */
public final class CoinRepository {
    /**
     * reference and database are this same object, so changing the path here moves all three.
     */
    public final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("Players");
    /** The same Players reference, under the name the shop and achievement code reads. */
    public final DatabaseReference reference = usersRef;
    public final DatabaseReference chatsRef = FirebaseDatabase.getInstance().getReference("chat");
    /** The same Players reference, under the name the profile status write reads. */
    public final DatabaseReference database = usersRef;

    /** Adds amount (a negative amount takes coins) to Players/<userId>/playerPoint/coin. */
    public static void addCoins(CoinRepository repository, String userId, int amount) {
        repository.updateCoin(userId, amount, ads.UnitFunctionConstants.FUNCTION_0);
    }

    /** The same as updateCoin, under the name the purchase delivery calls. */
    public final void addCoins(String userId, int amount, Function0 onDelivered) {
        updateCoin(userId, amount, onDelivered);
    }

    /**
     * Gives Players/<userId> the pack of level pack (1 bronze, 2 silver, 3 gold) as its
     * userProStatus; the gold pack also brings 5000 coins. onDelivered runs once written.
     */
    public final void addPack(String userId, int pack, Function0 onDelivered) {
        // setValue replaces any earlier userProStatus, so a pack given later overwrites the one
        // stored, even a higher one.
        usersRef.child(userId).child("userProStatus").setValue(pack)
                .addOnCompleteListener(new ads.FriendSyncListener(pack, this, userId, onDelivered));
    }

    /** A pack bought with coins: written as addPack does; onBought takes the coins. */
    public final void purchase(String userId, int pack, Function0 onBought) {
        // The pack is written before onBought runs, so the coins are taken only after the status
        // is stored.
        addPack(userId, pack, onBought);
    }

    /**
     * Checks the sender's own lists (already sent, already received, already friends, blocked),
     * then adds targetId to Players/<userId>/friendRequestSent and userId to
     * Players/<targetId>/friendRequestReceived. onResult gets the message and whether it was sent.
     */
    public final void sendFriendRequest(PlayerModel player, String userId, String targetId, Context context, Function2 onResult) {
        DatabaseReference userRef = usersRef.child(userId);
        // One read of the whole player node lets the listener check all four lists from a single
        // snapshot.
        userRef.addListenerForSingleValueEvent(new FriendRequestListener(targetId, onResult, context, userRef, this, userId));
    }

    /**
     * Removes otherId from the list named node ("friendRequestSent" or "friendRequestReceived") of
     * Players/<ownerId>.
     */
    public final void removeRequest(String ownerId, String otherId, String node, Function0 onRemoved, Function1 onError) {
        DatabaseReference ownerRef = usersRef.child(ownerId);
        ownerRef.addListenerForSingleValueEvent(new FriendsValueListener(node, ownerRef, otherId, onRemoved, onError));
    }

    /** Appends friend to Players/<ownerId>/friends unless an entry with its uid is there. */
    public final void setFriend(String ownerId, Friend friend, Function1 onUpdated, Function1 onError) {
        DatabaseReference ownerRef = usersRef.child(ownerId);
        ownerRef.addListenerForSingleValueEvent(new FriendsValueListener(friend, ownerRef, onUpdated, onError));
    }

    /** Drops every entry with friendId from Players/<ownerId>/friends; onRemoved gets the new list. */
    public final void removeFriend(String ownerId, String friendId, Function1 onRemoved) {
        DatabaseReference ownerRef = usersRef.child(ownerId);
        ownerRef.addListenerForSingleValueEvent(new SignInListener(ownerRef, friendId, onRemoved, null, 0));
    }

    /**
     * Invites friend to a game room: if the friend's invitingRoom is "open" it becomes
     * "board<userId>", the friend's shell adding its own uid to join "board<userId><friendUid>".
     * onResult gets (available, invited): (true, true) once written, (true, false) when the friend
     * turned invitations off, (false, false) otherwise.
     */
    public final void inviteFriend(Friend friend, String userId, Function2 onResult) {
        DatabaseReference friendRef = usersRef.child(friend.getUid());
        // Only invitingRoom is read; friendRef goes to the listener so it can write the room back
        // to the friend.
        friendRef.child("invitingRoom").addListenerForSingleValueEvent(new DataValueListener(friendRef, userId, onResult, 1));
    }

    /** Sets lastMessage and lastMessageDate on ownerId's friend entry for otherId. */
    public final void updateLastMessage(String ownerId, String otherId, String message) {
        DatabaseReference friendsRef = usersRef.child(ownerId).child("friends");
        // Entries under friends are matched by their uid field rather than by key, hence the
        // query.
        friendsRef.orderByChild("uid").equalTo(otherId).addListenerForSingleValueEvent(new LastMessageListener(friendsRef, message, 0));
    }

    /** Sets massageSeen on ownerId's friend entry for otherId. */
    public final void setChatRead(String ownerId, String otherId, boolean seen) {
        DatabaseReference friendsRef = usersRef.child(ownerId).child("friends");
        // Like updateLastMessage, the entry is found through its uid field.
        friendsRef.orderByChild("uid").equalTo(otherId).addListenerForSingleValueEvent(new MassageSeenListener(friendsRef, seen));
    }

    /** Adds amount to Players/<userId>/playerPoint/coin in a transaction; onCommitted runs after. */
    public final void updateCoin(String userId, int amount, Function0 onCommitted) {
        // A transaction on playerPoint, so two grants landing together both count: coin 300 with
        // amount -100 becomes 200.
        usersRef.child(userId).child("playerPoint").runTransaction(new CoinTransactionHandler(amount, onCommitted, 0));
    }

    /**
     * Records a completed purchase under Purchases/<orderId>: who bought which product, the coins
     * they held at the time, whether it was bought with money (fromPurchase) and when.
     */
    public final void recordPurchase(String userId, String orderId, String productId, int currentCoins, boolean fromPurchase) {
        Map<String, Object> record = new HashMap<>();
        record.put("userId", userId);
        record.put("productId", productId);
        record.put("currentCoins", currentCoins);
        record.put("fromPurchase", fromPurchase);
        // The date comes from ServerValues.serverValues rather than the device clock.
        record.put("date", ServerValues.serverValues);
        // setValue replaces any record already under orderId, so an order recorded twice keeps
        // only the last; nothing waits for the result.
        FirebaseDatabase.getInstance().getReference("Purchases").child(orderId).setValue(record);
    }
}
