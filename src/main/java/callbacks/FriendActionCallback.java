package callbacks;

import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.Friend;

import app.handlers.DispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import repository.CoinRepository;

/**
 * The confirmed unfriend on another player's profile (kind 2): the friend leaves the signed-in
 * player's list; once written, the message goes to DispatchLambda's branch 4, which closes the
 * loading dialog, shows it and reloads the profile.
 */
public final class FriendActionCallback extends Lambda implements Function0 {
    public final UsersProfileFragment fragment;
    public final Friend friend;
    public final View view;
    public final int kind;

    public FriendActionCallback(UsersProfileFragment fragment, Friend friend, View view, int kind) {
        super(0);
        this.fragment = fragment;
        this.friend = friend;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Shown before the write starts. DispatchLambda's branch 4 closes it when the write
        // completes.
        if (fragment.dialog != null) {
            fragment.dialog.show();
        }
        // The message is built only when the removal answers, from the friend's username.
        Function1 onRemoved = friends -> new DispatchLambda(4, fragment, view)
                .invoke(fragment.getString(R.string.placeholder_successfully_removed, friend.getUsername()));
        new CoinRepository().removeFriend(fragment.currentPlayer.getUserId(), friend.getUid(), onRemoved);
        // Function0 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
