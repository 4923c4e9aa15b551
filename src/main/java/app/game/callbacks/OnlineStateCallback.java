/*
 * Handles single-argument callbacks for the online game fragment, and the mode set at construction
 * decides how the value is read. Mode 0 stores an incoming PlayerModel and builds the fragment's
 * PlayerRank from it. Modes 1 and 2 pass a Boolean to onBooleanResult, and any other mode unboxes
 * a Boolean and then calls dismissDialogAndGoBack. Every path returns Unit.
 */
package app.game.callbacks;

import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import kotlin.jvm.functions.Function1;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnlineStateCallback extends Lambda implements Function1 {
    public final int mode;
    public final OnlinePlayerFragment fragment;

    public OnlineStateCallback(OnlinePlayerFragment onlinePlayerFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = onlinePlayerFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        OnlinePlayerFragment onlinePlayerFragment = this.fragment;
        switch (mode) {
            case 0:
                PlayerModel playerModel = (PlayerModel) value;
                // A null model leaves the previous playerModel and playerRank unchanged.
                if (playerModel != null) {
                    onlinePlayerFragment.playerModel = playerModel;
                    // The rank copies the id, name, country, cups, coins, games played and icon,
                    // and passes an empty string and 0 for the two remaining arguments.
                    onlinePlayerFragment.playerRank = new PlayerRank(playerModel.getUserId(),
                            playerModel.getPlayerDetails().getUsername(), "",
                            playerModel.getPlayerDetails().getCountry(), playerModel.getPlayerPoint().getCup(),
                            playerModel.getPlayerPoint().getCoin(), playerModel.getPlayerPoint().getNumberOfPlayed(),
                            playerModel.getPlayerDetails().getIconId(), 0);
                }
                return unit;
            case 1:
                onBooleanResult((Boolean) value);
                return unit;
            case 2:
                onBooleanResult((Boolean) value);
                return unit;
            // The value is unboxed but not used, so a null argument throws NullPointerException
            // before the fragment is touched.
            default:
                ((Boolean) value).booleanValue();
                onlinePlayerFragment.dismissDialogAndGoBack();
                return unit;
        }
    }

    /**
     * invoke calls this only for modes 1 and 2; mode 2 takes the default branch.
     */
    public final void onBooleanResult(Boolean bool) {
        int mode = this.mode;
        OnlinePlayerFragment onlinePlayerFragment = this.fragment;
        switch (mode) {
            case 1:
                Intrinsics.h(bool);
                if (bool.booleanValue()) {
                    // true cancels a pending backPressedCallback; false schedules it on the main
                    // handler to run after 8000 ms, which is 8 seconds.
                    onlinePlayerFragment.mainHandler.removeCallbacks(onlinePlayerFragment.backPressedCallback);
                } else {
                    onlinePlayerFragment.mainHandler.postDelayed(onlinePlayerFragment.backPressedCallback, 8000L);
                }
                return;
            default:
                // handleOpponentResult(true) runs at most once, on the first true value that
                // arrives while currentTurn equals localPlayer, because isLocalLeft is checked
                // here and set inside.
                if (!onlinePlayerFragment.isLocalLeft) {
                    Intrinsics.h(bool);
                    if (bool.booleanValue() && onlinePlayerFragment.currentTurn == onlinePlayerFragment.localPlayer) {
                        onlinePlayerFragment.isLocalLeft = true;
                        onlinePlayerFragment.isRemoteLeft = true;
                        onlinePlayerFragment.handleOpponentResult(true);
                    }
                }
                return;
        }
    }
}
