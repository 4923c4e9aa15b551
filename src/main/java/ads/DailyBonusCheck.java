/*
 * Decides, once a server-time snapshot arrives, whether a player's daily bonus is due. If it is
 * due, it writes the raised coin total and refreshes the player's stored friend entries. The
 * caller supplies the last bonus time, the coin base, the callbacks and the references, then
 * passes a DataSnapshot to invoke. On the bonus path the coin write completes through a
 * TaskHandler holding playerRef and onComplete. Each friend also gets a FriendDetailListener that
 * syncs that friend's stored icon and name. When no bonus is due, only onNoBonus runs.
 */
package ads;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import repository.CoinRepository;
import app.handler.TaskHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class DailyBonusCheck extends Lambda implements Function1 {
    public final CoinRepository database;
    public final long lastBonusTime;
    public final DatabaseReference playerRef;
    public final int baseCoins;
    public final String userId;
    public final PlayerModel player;
    public final Function0 onComplete;
    public final Function0 onNoBonus;

    public DailyBonusCheck(
            long lastBonusTime,
            int baseCoins,
            CoinRepository database,
            String userId,
            PlayerModel player,
            Function0 onNoBonus,
            DatabaseReference playerRef,
            Function0 onComplete) {
        super(1);

        this.lastBonusTime = lastBonusTime;
        this.baseCoins = baseCoins;
        this.database = database;
        this.userId = userId;
        this.player = player;
        this.onNoBonus = onNoBonus;
        this.playerRef = playerRef;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object result) {
        String key;
        DataSnapshot snapshot = (DataSnapshot) result;
        // A missing server value becomes 0, so with any non-negative lastBonusTime the check below
        // fails and onNoBonus runs.
        Long l = (Long) snapshot.getValue(Long.TYPE);
        if (l == null) {
            l = 0L;
        }
        long serverTime = l;
        // a bonus is due once twelve hours have passed since the last one
        long nextBonusTime = lastBonusTime + 43200000;
        // The stored value is an absolute total, not an increment: a baseCoins of 250 writes 260.
        int bonusCoins = baseCoins
                + 10;
        // Strictly later only: with lastBonusTime 1,000 and serverTime 43,201,000 the sum equals
        // serverTime, so no bonus is given.
        if (nextBonusTime < serverTime) {
            // The bonus coin path is userId/playerPoint/coin beneath the repository's reference.
            DatabaseReference bonusRef = (DatabaseReference) database.reference;
            bonusRef.child(userId)
                    .child("playerPoint")
                    .child("coin")
                    .setValue(bonusCoins)
                    .addOnCompleteListener(new TaskHandler(1, playerRef, onComplete));
            DatabaseReference playersRef = null;
            PlayerModel model = player;
            key = model.getUserId();
            List list = model.getFriends();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Friend friend = (Friend) it.next();
                    new CoinRepository();
                    // indexOf returns the first equal element, so equal duplicate friends share
                    // the first index; this index is the key under the player's friends node that
                    // FriendDetailListener writes to.
                    int index = list.indexOf(friend);
                    playersRef = FirebaseDatabase.getInstance().getReference("Players");
                    playersRef.child(friend.getUid())
                            .child("playerDetails")
                            .c(new FriendDetailListener(friend, playersRef, key, index));
                }
            }
        } else {
            onNoBonus.invoke();
        }
        return Unit.INSTANCE;
    }
}
