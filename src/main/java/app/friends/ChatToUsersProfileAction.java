/*
 * Wraps one user id as the only argument of the chat-to-profile navigation; equals, hashCode and
 * toString all depend on that id alone.
 */
package app.friends;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;

import androidx.navigation.NavDirections;

import runtime.Intrinsics;

/**
 * Navigation action from the chat screen to a user's profile screen.
 */
public final class ChatToUsersProfileAction implements NavDirections {
   public final String userId;

   public ChatToUsersProfileAction(String userId) {
      this.userId = userId;
   }

   @Override
   public final int getActionId() {
      return R.id.action_chatFragment_to_usersProfileFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // The id is stored under the bundle key "userId".
      result.putString("userId", this.userId);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChatToUsersProfileAction)) {
         return false;
      }
      ChatToUsersProfileAction action = (ChatToUsersProfileAction) other;
      if (!Intrinsics.c(this.userId, action.userId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Requires a non-null userId, because hashCode is called on it directly.
      return this.userId.hashCode();
   }

   @Override
   public final String toString() {
      // For userId "u1", this yields ActionChatFragmentToUsersProfileFragment(userId=u1).
      return new StringBuilder("ActionChatFragmentToUsersProfileFragment(userId=").append(this.userId).append(')').toString();
   }
}
