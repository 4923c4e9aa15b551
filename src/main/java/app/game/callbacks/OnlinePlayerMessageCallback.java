/*
 * Routes two-argument callbacks for an OnlinePlayerFragment by the action code fixed at
 * construction. Code 0 takes a message and a success flag and shows them in a snackbar, and on
 * success it also switches the status icon to a tick. Every other code takes two numbers and
 * forwards them, with the player's user id, to showRewardedAd on the fragment's board state
 * holder. Both paths return Unit.
 */
package app.game.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;

import com.renvotra.connectfourgame.databinding.FragmentOnlinePlayerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ads.SnackbarMessagesKt;
import ads.AdManager;

public final class OnlinePlayerMessageCallback extends Lambda implements Function2 {
    public final int action;
    public final OnlinePlayerFragment fragment;

    public OnlinePlayerMessageCallback(OnlinePlayerFragment fragment, int action) {
        // Arity 2 for Lambda, matching Function2 and the two invoke arguments.
        super(2);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        OnlinePlayerFragment onlinePlayerFragment = this.fragment;
        switch (action) {
            case 0:
                // Code 0 expects a String and a Boolean. Another type throws ClassCastException,
                // and a null second argument throws on booleanValue().
                String message = (String) obj;
                boolean z = ((Boolean) obj2).booleanValue();
                // Throws if message is null, before any snackbar or icon work.
                Intrinsics.checkNotNullParameter(message, "onCompletionMessage");
                if (z) {
                    int i = OnlinePlayerFragment.DEFAULT_INDEX;
                    // The success snackbar is shown only when v() returns true, but the tick icon
                    // below is still set when v() returns false.
                    if (onlinePlayerFragment.v()) {
                        View view = onlinePlayerFragment.T();
                        LayoutInflater layoutInflater = onlinePlayerFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(view, layoutInflater, message);
                    }
                    FragmentOnlinePlayerBinding gameViewBinding = onlinePlayerFragment.binding;
                    // Skipped if the view binding has already been released, for example when this
                    // callback arrives after the view is gone.
                    if (gameViewBinding != null) {
                        ((ImageView) gameViewBinding.statusIcon).setImageResource(R.drawable.ic_white_tick);
                    }
                } else {
                    // On failure, the lamp snackbar is shown under the same v() check, and the
                    // status icon is left unchanged.
                    int i2 = OnlinePlayerFragment.DEFAULT_INDEX;
                    if (onlinePlayerFragment.v()) {
                        View view2 = onlinePlayerFragment.T();
                        LayoutInflater layoutInflater2 = onlinePlayerFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showLampSnackbar(view2, layoutInflater2, message);
                    }
                }
                break;
            default:
                // Every code other than 0 expects two Numbers. Their int values go, in order, as
                // the last two arguments of showRewardedAd.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                int i3 = OnlinePlayerFragment.DEFAULT_INDEX;
                // A new OnlineStateCallback built with code 3 and NoOpAction.INSTANCE are passed
                // between the user id and the two ints. The user id is read from playerModel at
                // call time.
                onlinePlayerFragment.getBoardStateHolder().showRewardedAd(
                    onlinePlayerFragment.playerModel.getUserId(), 
                    new OnlineStateCallback(onlinePlayerFragment, 3), 
                    NoOpAction.INSTANCE, 
                    intValue, 
                    intValue2
                );
                break;
        }
        // Unit is returned on both paths, and nothing from showRewardedAd is used.
        return unit;
    }
}
