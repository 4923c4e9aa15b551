/*
 * Navigation directions from the users-profile screen to the invite-game screen, carrying a room
 * string and a player mode. The mode is fixed at 1 for every instance. Equality and hashing
 * combine the room with that mode.
 */
package app.fragment.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renvotra.connectfourgame.R;

import kotlin.jvm.internal.Intrinsics;

public final class UsersProfileToInviteGameAction implements NavDirections {
    public final String room;
    public final int playerMode;

    public UsersProfileToInviteGameAction(String room) {
        this.room = room;
        // No constructor takes a mode, so every instance sends player_mode 1.
        this.playerMode = 1;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("room", room);
        // Stored under the key "player_mode", while the field is playerMode.
        result.putInt("player_mode", playerMode);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_usersProfileFragment_to_inviteGameFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsersProfileToInviteGameAction)) return false;
        UsersProfileToInviteGameAction that = (UsersProfileToInviteGameAction) other;
        if (!Intrinsics.areEqual(room, that.room)) return false;
        return playerMode == that.playerMode;
    }

    @Override
    public int hashCode() {
        int result = room.hashCode();
        // For room "12": "12".hashCode() is 49·31+50 = 1569, and 31·1569+1 gives 48640. A null
        // room throws here.
        result = 31 * result + playerMode;
        return result;
    }

    @Override
    public String toString() {
        return "ActionUsersProfileFragmentToInviteGameFragment(room=" + room + ", playerMode=" + playerMode + ")";
    }
}
