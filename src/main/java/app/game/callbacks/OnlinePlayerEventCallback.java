/*
 * Groups several no-argument OnlinePlayerFragment callbacks in one class. invoke dispatches on the
 * action code, and handleAction carries out every code except 0. handleAction either sets a
 * fragment field or calls the fragment's updateGameResult and dismissDialogAndGoBack methods, and
 * invoke returns Unit for all of those codes.
 */
package app.game.callbacks;

import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import game.Player;
import ads.AdManager;

/**
 * One class serves several callbacks, chosen by the action code. Code 0 returns a new
 * AdManager instead of Unit. Code 3 marks the board ready. Code 1 reports that the current
 * player left and then exits, and every other code only exits.
 */
public final class OnlinePlayerEventCallback extends Lambda implements Function0 {
    /**
     * Fixed at construction. It selects the branch in both invoke and handleAction.
     */
    public final int action;
    public final OnlinePlayerFragment fragment;

    public OnlinePlayerEventCallback(OnlinePlayerFragment fragment, int action) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.action = action;
        this.fragment = fragment;
  }

    /**
     * Public, so it can also be called directly. A direct call with code 0 falls to default and
     * exits instead of creating an AdManager.
     */
    public final void handleAction() {
        int action = this.action;
        OnlinePlayerFragment fragment = this.fragment;
        switch (action) {
            case 1:
                StringBuilder sb = new StringBuilder();
                Player player = fragment.currentTurn;
                // A null currentTurn is appended as the text null, giving "null left". A Player
                // whose name() is PLAYER1 gives "PLAYER1 left".
                sb.append(player != null ? player.name() : null);
                sb.append(" left");
                String playerLeftMessage = sb.toString();
                // The result is recorded before the dialog is dismissed and the screen is left.
                fragment.updateGameResult(playerLeftMessage);
                fragment.dismissDialogAndGoBack();
                break;
            case 2:
                int i = OnlinePlayerFragment.DEFAULT_INDEX;
                fragment.dismissDialogAndGoBack();
                break;
            case 3:
                // Sets the flag only, with no dialog or navigation change.
                fragment.isBoardReady = true;
                break;
            case 4:
                int i2 = OnlinePlayerFragment.DEFAULT_INDEX;
                fragment.dismissDialogAndGoBack();
                break;
            default:
                int i3 = OnlinePlayerFragment.DEFAULT_INDEX;
                fragment.dismissDialogAndGoBack();
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Codes 1 to 4 and any unknown code all go through handleAction and return Unit. Only code
        // 0 returns a different object.
        switch (this.action) {
            case 1:
                handleAction();
                return unit;
            case 2:
                handleAction();
                return unit;
            case 3:
                handleAction();
                return unit;
            case 4:
                handleAction();
                return unit;
            case 0:
                // requireActivity() throws if the fragment is not attached to an activity, so code
                // 0 must run while the fragment is attached.
                return new AdManager(this.fragment.requireActivity());
            default:
                handleAction();
                return unit;
        }
    }
}
