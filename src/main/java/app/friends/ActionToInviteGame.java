/*
 * Navigation directions from the friends pager to the invite-game screen, carrying a room string
 * and a player mode under the keys "room" and "player_mode". Equality and hashing use both fields,
 * so directions for the same room are equal.
 */
package app.friends;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;

import androidx.navigation.NavDirections;

import runtime.Intrinsics;

public final class ActionToInviteGame implements NavDirections {
    public final String room;
    public final int playerMode;

    public ActionToInviteGame(String str) {
        this.room = str;
        // This is the only constructor, so every instance has player mode 1.
        this.playerMode = 1;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("room", this.room);
        bundle.putInt("player_mode", this.playerMode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_friendsViewPageFragment_to_inviteGameFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToInviteGame)) {
            return false;
        }
        ActionToInviteGame actionToInviteGame = (ActionToInviteGame) obj;
        return Intrinsics.areEqual((Object) this.room, (Object) actionToInviteGame.room) && this.playerMode == actionToInviteGame.playerMode;
    }

    @Override
    public final int hashCode() {
        // The room hash is multiplied by 31 and the mode's hash is added, matching the fields that
        // equals compares.
        return (this.room.hashCode() * 31) + Integer.hashCode(this.playerMode);
    }

    @Override
    public final String toString() {
        return "ActionFriendsViewPageFragmentToInviteGameFragment(room=" + this.room + ", playerMode=" + this.playerMode + ")";
    }
}
