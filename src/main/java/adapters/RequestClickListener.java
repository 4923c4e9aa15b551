/*
 * Passes a friend request's Friend to one of two PlayerListAdapter callbacks, chosen by an action
 * code.
 */
package adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.renvotra.connectfourgame.model.Friend;

public final class RequestClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerListAdapter adapter;
    public final Friend friend;

    public RequestClickListener(PlayerListAdapter adapter, Friend friend, int action) {
        this.action = action;
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 invokes the adapter's utils field cast to Function1, and any other value
        // invokes onItemClick. Both fields are read when the click happens, and a null one throws
        // NullPointerException.
        if (action == 0) {
            PlayerListAdapter secondaryAdapter = adapter;
            Friend secondaryFriend = friend;
            ((Function1) secondaryAdapter.utils).invoke(secondaryFriend);
        } else {
            PlayerListAdapter itemAdapter = adapter;
            Friend itemFriend = friend;
            itemAdapter.onItemClick.invoke(itemFriend);
        }
    }
}
