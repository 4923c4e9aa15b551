/*
 * Navigation directions from the users-profile screen to chat, carrying a room and a receiver id
 * as string arguments under the keys "room" and "receiverId". Equality and hashing use both
 * fields, so two instances with equal strings count as the same direction.
 */
package app.fragment.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renvotra.connectfourgame.R;

import kotlin.jvm.internal.Intrinsics;

public final class UsersProfileToChatAction implements NavDirections {
    public final String room;
    public final String receiverId;

    public UsersProfileToChatAction(String room, String receiverId) {
        this.room = room;
        this.receiverId = receiverId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // putString accepts null values, so null fields pass through to the Bundle unchanged.
        result.putString("room", room);
        result.putString("receiverId", receiverId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_usersProfileFragment_to_chatFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsersProfileToChatAction)) return false;
        UsersProfileToChatAction that = (UsersProfileToChatAction) other;
        // areEqual treats two nulls as equal, unlike hashCode below.
        if (!Intrinsics.areEqual(room, that.room)) return false;
        return Intrinsics.areEqual(receiverId, that.receiverId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so a null room or receiverId throws
        // NullPointerException here.
        int result = room.hashCode();
        result = 31 * result + receiverId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionUsersProfileFragmentToChatFragment(room=" + room + ", receiverId=" + receiverId + ')';
    }
}
