/*
 * Carries a room id and a player mode as the arguments of the chat-to-invite navigation, with
 * value equality over both fields.
 */
package app.friends;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;

import androidx.navigation.NavDirections;

import runtime.Intrinsics;

/**
 * Navigation action from the chat screen to the invite game screen.
 */
public final class ChatToInviteGameAction implements NavDirections {

  public final String room;
  public final int playerMode;

  public ChatToInviteGameAction(String room) {
    this.room = room;
    // Always 1, since the constructor has no parameter for the mode.
    this.playerMode = 1;
  }

  @Override
  public final int getActionId() {
    return R.id.action_chatFragment_to_inviteGameFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    // The keys "room" and "player_mode" are the names under which the destination looks these
    // values up in the bundle.
    result.putString("room", this.room);
    result.putInt("player_mode", this.playerMode);
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ChatToInviteGameAction)) {
      return false;
    } else {
      ChatToInviteGameAction action = (ChatToInviteGameAction) other;
      String room = this.room;
      String otherRoom = action.room;
      if (!Intrinsics.c(room, otherRoom)) {
        return false;
      } else {
        return this.playerMode == action.playerMode;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Requires a non-null room. With playerMode fixed at 1, a room whose hashCode is 97 gives 97 *
    // 31 + 1 = 3008.
    int roomHash = this.room.hashCode() * 31;
    int modeHash = Integer.hashCode(this.playerMode);
    return modeHash + roomHash;
  }

  @Override
  public final String toString() {
    return "ActionChatFragmentToInviteGameFragment(room=" + this.room + ", playerMode=" + this.playerMode + ")";
  }
}
