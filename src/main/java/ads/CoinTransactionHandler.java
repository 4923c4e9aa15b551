/*
 * Changes a player's coin or cup count by a fixed amount and reports how the change ended. query
 * takes a PlayerPoint from mutableData, moves one field up or down by amount according to kind,
 * hands the object back to mutableData and returns an x3.x_2 built with true. notify then logs the
 * outcome and runs onCommitted only when there was no error and the change was committed. Both
 * fields are final, so every call to query applies the same kind and amount.
 */
package ads;

import android.util.Log;

import com.renvotra.connectfourgame.model.PlayerPoint;
import kotlin.jvm.functions.Function0;

public final class CoinTransactionHandler implements firebase.database.ChannelListener {

    // 0: add coins, 1: add cups, otherwise: subtract coins
    public final int kind;

    /**
     * Size of the change, with the direction set by kind. For example, kind 2 with amount 20 turns
     * 100 coins into 80. A negative amount reverses the direction.
     */
    public final int amount;

    /**
     * Takes no arguments. It is not called on an error or when the change was not committed.
     */
    public final Function0 onCommitted;

    @Override
    public final x3.x_2 query(firebase.database.MutableData mutableData) {
        // The three branches differ only in the field they touch and the sign they use. Any kind
        // other than 0 or 1 subtracts, so kind 5 also takes coins away.
        switch (this.kind) {
            case 0:
                PlayerPoint playerPoint = (PlayerPoint) mutableData.c(PlayerPoint.class);
                // When mutableData yields no PlayerPoint, the null is handed back unchanged and
                // the step still returns true, so nothing is added.
                if (playerPoint != null) {
                    playerPoint.setCoin(playerPoint.getCoin() + this.amount);
                }
                mutableData.d(playerPoint);
                return new x3.x_2(true, mutableData.b());
            case 1:
                PlayerPoint playerPoint2 = (PlayerPoint) mutableData.c(PlayerPoint.class);
                if (playerPoint2 != null) {
                    playerPoint2.setCup(playerPoint2.getCup() + this.amount);
                }
                mutableData.d(playerPoint2);
                return new x3.x_2(true, mutableData.b());
            default:
                PlayerPoint playerPoint3 = (PlayerPoint) mutableData.c(PlayerPoint.class);
                if (playerPoint3 != null) {
                    playerPoint3.setCoin(playerPoint3.getCoin() - this.amount);
                }
                mutableData.d(playerPoint3);
                return new x3.x_2(true, mutableData.b());
        }
    }

    @Override
    public final void notify(firebase.database.DatabaseError databaseError, boolean committed) {
        // Every kind reports the same way. An error is logged and stops there, a change that ended
        // without a commit is logged as such, and only a committed change reaches onCommitted.
        switch (this.kind) {
            case 0:
                if (databaseError == null) {
                    if (!committed) {
                        Log.i("handleFirebase", "Not committed");
                        return;
                    }
                    Log.i("handleFirebase", "committed");
                    this.onCommitted.invoke();
                    return;
                }
                Log.i("handleFirebase", "Error = " + databaseError);
                return;
            case 1:
                if (databaseError == null) {
                    if (!committed) {
                        Log.i("handleFirebase", "Not committed");
                        return;
                    }
                    Log.i("handleFirebase", "committed");
                    this.onCommitted.invoke();
                    return;
                }
                Log.i("handleFirebase", "Error = " + databaseError);
                return;
            default:
                if (databaseError == null) {
                    if (!committed) {
                        Log.i("handleFirebase", "Not committed");
                        return;
                    }
                    Log.i("handleFirebase", "committed");
                    this.onCommitted.invoke();
                    return;
                }
                Log.i("handleFirebase", "Error = " + databaseError);
                return;
        }
    }

    /**
     * The arguments come in a different order from the fields: amount first, then the callback,
     * then kind last.
     */
    public CoinTransactionHandler(int amount, Function0 clickAction, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.onCommitted = clickAction;
    }
}
