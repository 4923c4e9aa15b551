package app.fragment.handlers;

import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.Friend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to a game challenge sent from another player's profile, as (available, invited):
 * both true opens the game room "board<own uid><friend uid>"; otherwise the loading dialog closes
 * and the message says the friend is not available or has turned invitations off.
 */
public final class ChallengeListener extends Lambda implements Function2 {
    public final UsersProfileFragment fragment;
    public final View view;
    public final Friend friend;

    public ChallengeListener(UsersProfileFragment fragment, View view, Friend friend) {
        super(2);
        this.fragment = fragment;
        this.view = view;
        this.friend = friend;
    }

    @Override
    public Object invoke(Object available, Object invited) {
        // Both arguments must be non-null Booleans, since a null throws on unboxing. invited is
        // read only when available is true.
        boolean isAvailable = (Boolean) available;
        if (isAvailable && (Boolean) invited) {
            // The room ID joins both IDs with no separator, own ID first: users "a1" and "b2" give
            // "boarda1b2".
            fragment.openChat(new UsersProfileToInviteGameAction("board" + fragment.currentPlayer.getUserId() + friend.getUid()));
            return Unit.INSTANCE;
        }
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        // Available but not invited means invitations are off. Unavailability takes precedence
        // over the invitation flag.
        int message = isAvailable ? R.string.user_disabled_invitation : R.string.user_is_not_available;
        fragment.showMessage(view, fragment.getString(message, friend.getUsername()));
        return Unit.INSTANCE;
    }
}
