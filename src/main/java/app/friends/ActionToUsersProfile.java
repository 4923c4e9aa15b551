/*
 * Navigation directions from the friends pager to a user's profile, carrying a single "userId"
 * argument. Equality, hashing and toString all derive from that one id.
 */
package app.friends;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;


import androidx.navigation.NavDirections;

import runtime.Intrinsics;

public final class ActionToUsersProfile implements NavDirections {
    public final String userId;

    public ActionToUsersProfile(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "userId" is the argument name sent with the profile action, so code that reads
        // it back must use the same key.
        bundle.putString("userId", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Other callbacks check that the current destination offers this same action id before
        // they navigate with these directions.
        return R.id.action_friendsViewPageFragment_to_usersProfileFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToUsersProfile) || !Intrinsics.areEqual((Object) this.userId, (Object) ((ActionToUsersProfile) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionFriendsViewPageFragmentToUsersProfileFragment(userId=").append(this.userId).append(')').toString();
    }
}
