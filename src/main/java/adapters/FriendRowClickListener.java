/*
 * Forwards a click on a friend row to one of the adapter's callbacks, chosen by an action code
 * fixed at construction.
 */
package adapters;

import android.view.View;

import com.renvotra.connectfourgame.model.Friend;

public final class FriendRowClickListener implements View.OnClickListener {
    public final int action;
    public final FriendListAdapter adapter;
    public final Friend friend;

    public FriendRowClickListener(FriendListAdapter adapter, Friend friend, int action) {
        this.action = action;
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onPlayClick, 1 calls onChatClick, and any other code calls
        // onProfileClick. The callback is read from the adapter at click time, so replacing it
        // after binding still takes effect. A null callback throws NullPointerException here.
        switch (this.action) {
            case 0:
                FriendListAdapter playAdapter = this.adapter;
                Friend playFriend = this.friend;
                playAdapter.onPlayClick.invoke(playFriend);
                break;
            case 1:
                FriendListAdapter chatAdapter = this.adapter;
                Friend chatFriend = this.friend;
                chatAdapter.onChatClick.invoke(chatFriend);
                break;
            default:
                FriendListAdapter profileAdapter = this.adapter;
                Friend profileFriend = this.friend;
                profileAdapter.onProfileClick.invoke(profileFriend);
        }
    }

}
