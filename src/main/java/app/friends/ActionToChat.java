/*
 * Navigation directions for the friends pager's action to the chat screen. The action id picks the
 * graph transition, and getArguments packs the room and receiver id into a Bundle for it.
 * Instances compare and hash by value over those two strings, so two directions with the same room
 * and receiver are equal.
 */
package app.friends;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;


import androidx.navigation.NavDirections;

import runtime.Intrinsics;

public final class ActionToChat implements NavDirections {
    public final String room;
    public final String receiverId;

    public ActionToChat(String str, String str2) {
        this.room = str;
        this.receiverId = str2;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change the returned one without
        // affecting this object.
        Bundle bundle = new Bundle();
        bundle.putString("room", this.room);
        bundle.putString("receiverId", this.receiverId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_friendsViewPageFragment_to_chatFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToChat)) {
            return false;
        }
        ActionToChat actionToChat = (ActionToChat) obj;
        return Intrinsics.areEqual((Object) this.room, (Object) actionToChat.room) && Intrinsics.areEqual((Object) this.receiverId, (Object) actionToChat.receiverId);
    }

    @Override
    public final int hashCode() {
        // The room hash is multiplied by 31 and the receiverId hash is added, which uses the same
        // two fields, in the same order, as equals.
        return (this.room.hashCode() * 31) + this.receiverId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionFriendsViewPageFragmentToChatFragment(room=").append(this.room)
                .append(", receiverId=").append(this.receiverId).append(')').toString();
    }
}
