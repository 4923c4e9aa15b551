/*
 * Navigation directions that carry one userId to the profile screen under a fixed action id. Two
 * instances are equal exactly when their userIds are equal, and hashCode uses the same string, so
 * instances behave as plain values.
 */
package app.ranking;

import android.os.Bundle;

import com.renvotra.connectfourgame.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class TopPlayerToProfileAction implements NavDirections {
    public final String userId;

    public TopPlayerToProfileAction(String userId) {
        // A null userId is rejected here, which lets hashCode call userId.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }


    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle, with the id stored under the key "userId".
        Bundle result = new Bundle();
        result.putString("userId", userId);
        return result;
    }


    @Override
    public int getActionId() {
        return R.id.action_topPlayerFragment_to_usersProfileFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopPlayerToProfileAction)) {
            return false;
        }
        TopPlayerToProfileAction that = (TopPlayerToProfileAction) other;
        if (!Intrinsics.areEqual(userId, that.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionTopPlayerFragmentToUsersProfileFragment(userId=" + userId + ')';
    }
}
