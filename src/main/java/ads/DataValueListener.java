/*
 * A single database read listener that serves four unrelated flows, chosen by kind, with each case
 * casting the shared target, value and callback fields to the types it expects. Kind 0 appends a
 * user id to the stored blocked-by list, kind 1 checks a room state before recording an invitation
 * room, and kind 2 checks coins before adding a bought icon. Any other kind gathers friend-request
 * players one snapshot at a time and fills the requests adapter once all have arrived. Cancelled
 * reads report failure through the callback, except in the default case.
 */
package ads;

import com.renvotra.connectfourgame.fragment.friends.FriendsRequestFragment;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.PlayerDetails;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import adapters.PlayerListAdapter;
import app.friends.FriendsRequestActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class DataValueListener implements firebase.database.ValueEventListener {

    // 0: record a blocking user, 1: join an invitation room, 2: buy an icon, otherwise: collect friend requests
    public final int kind;

    /**
     * Per kind, this is the blocking user's id (0), the suffix appended to "board" (1), the Icon
     * being bought (2), or the list of requests whose size marks when gathering is complete
     * (default).
     */
    public final Object value;

    /**
     * This is a Function1 for kind 0, a Function2 for kinds 1 and 2, and a FriendsRequestFragment
     * for the default kind; a mismatched type fails at the cast in the handlers.
     */
    public final Object callback;

    /**
     * This is a DatabaseReference for kinds 0 to 2, and for the default kind an accumulating List
     * that must persist across every snapshot of one batch so the size check can be reached.
     */
    public final Object target;

    public DataValueListener(Object target, Object value, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.callback = callback;
    }

    /**
     * This constructor fixes kind 2, so the icon-purchase branch of both handlers is used.
     */
    public DataValueListener(Icon icon, DialogResultHandler dialogResultHandler, firebase.database.DatabaseReference userRef) {
        this.kind = 2;
        this.value = icon;
        this.callback = dialogResultHandler;
        this.target = userRef;
    }

    @Override
    public final void onCancelled(firebase.database.DatabaseError databaseError) {
        int kind = this.kind;
        Object callback = this.callback;
        // Kind 0 reports false, kind 1 reports (false, false), kind 2 passes the error message
        // with false, and the default kind only runs the check on the error without notifying
        // anyone.
        switch (kind) {
            case 0:
                kf.i_2.k(databaseError, "databaseError");
                ((Function1) callback).invoke(Boolean.FALSE);
                return;
            case 1:
                kf.i_2.k(databaseError, "error");
                ((Function2) callback).invoke(Boolean.FALSE, Boolean.FALSE);
                return;
            case 2:
                kf.i_2.k(databaseError, "error");
                Function2 winOrLostAction = (Function2) callback;
                String message = databaseError.getMessage();
                kf.i_2.j(message, "getMessage(...)");
                winOrLostAction.invoke(message, Boolean.FALSE);
                return;
            default:
                kf.i_2.k(databaseError, "databaseError");
                return;
        }
    }

    @Override
    public final void onDataChange(firebase.database.DataSnapshot dataSnapshot) {
        List listOfIcons;
        List list2;
        PlayerDetails playerDetails;
        int kind = this.kind;
        Object callback = this.callback;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                kf.i_2.k(dataSnapshot, "dataSnapshot");
                PlayerModel playerModel = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                List arrayList = null;
                // A missing model or a missing blocked list leaves arrayList null, so no id is
                // appended and null is passed on instead of a one-element list.
                if (!(playerModel == null || (list2 = playerModel.getBlockedByUsers()) == null)) {
                    arrayList = ze.n_2.a0((Collection) list2);
                }
                if (arrayList != null) {
                    arrayList.add((String) value);
                }
                ((firebase.database.DatabaseReference) target).r("blockedByUsers").v(arrayList != null ? ze.n_2.Y(arrayList) : null).addOnCompleteListener(new TaskResultListener(2, (Function1) callback));
                return;
            case 1:
                kf.i_2.k(dataSnapshot, "snapshot");
                // Only "open" leads on to the write; "disabled" reports (true, false), which lets
                // the caller tell it apart from any other state reported as (false, false).
                if (kf.i_2.c(dataSnapshot.getValue(), "open")) {
                    ((firebase.database.DatabaseReference) target).r("invitingRoom").v("board" + ((String) value)).addOnCompleteListener(new ResultCallback((Function2) callback, 2));
                    return;
                } else if (kf.i_2.c(dataSnapshot.getValue(), "disabled")) {
                    ((Function2) callback).invoke(Boolean.TRUE, Boolean.FALSE);
                    return;
                } else {
                    ((Function2) callback).invoke(Boolean.FALSE, Boolean.FALSE);
                    return;
                }
            case 2:
                kf.i_2.k(dataSnapshot, "snapshot");
                PlayerModel playerModel2 = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                // A missing model, details or icon list falls back to an empty list, and missing
                // points count as 0 coins.
                if (playerModel2 == null || (playerDetails = playerModel2.getPlayerDetails()) == null || (listOfIcons = playerDetails.getListOfIcons()) == null) {
                    listOfIcons = EmptyList.INSTANCE;
                }
                PlayerPoint playerPoint = playerModel2 != null ? playerModel2.getPlayerPoint() : null;
                int coin = playerPoint != null ? playerPoint.getCoin() : 0;
                Icon icon = (Icon) value;
                // For example, a price of 50 with 30 coins reports an empty message with false,
                // and no icon is added.
                if (icon.getPrice() > coin) {
                    ((Function2) callback).invoke("", Boolean.FALSE);
                    return;
                }
                // Despite its name, price holds the remaining balance: 30 coins minus a price of
                // 20 leaves 10, which is handed to TaskCompleteListener after the icon list is
                // updated.
                int price = coin - icon.getPrice();
                ArrayList mutableList = ze.n_2.a0((Collection) listOfIcons);
                // The URL is appended even if it is already in the list, so buying the same icon
                // again stores it twice.
                mutableList.add(icon.getUrl());
                ((firebase.database.DatabaseReference) target).r("playerDetails").r("listOfIcons").v(ze.n_2.Y(mutableList)).addOnCompleteListener(new TaskCompleteListener((firebase.database.DatabaseReference) target, price, (Function2) callback));
                return;
            default:
                kf.i_2.k(dataSnapshot, "friendSnapshot");
                PlayerModel playerModel3 = (PlayerModel) dataSnapshot.c(PlayerModel.class);
                // A request whose player is gone is counted as null, then left out of the list.
                ((List) target).add(playerModel3);
                List list3 = (List) target;
                // For example, with three requests in value, the third snapshot brings the list to
                // size 3, its nulls are stripped, and the adapter is filled; extra snapshots
                // beyond that never match again.
                if (list3.size() == ((List) value).size()) {
                    list3.removeAll(Collections.singleton(null));
                    FriendsRequestFragment friendsRequestFragment = (FriendsRequestFragment) callback;
                    PlayerListAdapter playerListAdapter = friendsRequestFragment.requestsAdapter;
                    if (playerListAdapter != null) {
                        playerListAdapter.onItemClick = new FriendsRequestActions(friendsRequestFragment, 0);
                    }
                    if (playerListAdapter != null) {
                        playerListAdapter.utils = new FriendsRequestActions(friendsRequestFragment, 1);
                    }
                    if (playerListAdapter != null) {
                        playerListAdapter.bottomNavigationContainer = new FriendsRequestActions(friendsRequestFragment, 2);
                    }
                    if (playerListAdapter != null) {
                        // The adapter's items are replaced wholesale by the gathered players
                        // rather than merged with earlier ones.
                        playerListAdapter.items.clear();
                        playerListAdapter.items.addAll((Collection) list3);
                        playerListAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
