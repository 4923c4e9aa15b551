/*
 * Carries the room and player mode for the navigation action from the main menu to the invite game
 * screen, exposing the action id and an argument bundle. Equality and hashing use both fields, so
 * two actions with the same room and mode compare equal.
 */
package app.fragment.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renvotra.connectfourgame.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuToInviteAction implements NavDirections {
    public final String room;
    public final int playerMode;
    /**
     * A null room throws at once, with the message naming the room parameter.
     */
    public MainMenuToInviteAction(String s, int i) {
        Intrinsics.checkNotNullParameter(s, "room");
        room = s;
        playerMode = i;
    }


    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, with the room under room and the mode under
        // player_mode.
        Bundle b = new Bundle();
        b.putString("room", room);
        b.putInt("player_mode", playerMode);
        return b;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainMenuFragment_to_inviteGameFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainMenuToInviteAction)) {
            return false;
        } else {
            MainMenuToInviteAction that = (MainMenuToInviteAction) other;
            // Rooms are compared by content, so two separate strings with the same text count as
            // equal.
            if (!Intrinsics.areEqual(this.room, that.room)) {
                return false;
            } else {
                return this.playerMode == that.playerMode;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: room "a" (hash 97) with mode 2 gives 97 * 31 + 2 = 3009.
        return (room.hashCode() * 31) + playerMode;
    }

    @Override
    public String toString() {
        return "ActionMainMenuFragmentToInviteGameFragment(room=" + this.room + ", playerMode=" + this.playerMode + ")";
    }
}
