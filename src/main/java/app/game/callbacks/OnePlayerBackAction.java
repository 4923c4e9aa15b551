/*
 * Wraps two actions on a OnePlayerFragment as one no-argument Kotlin function, chosen by the
 * action code given at construction. Code 0 closes the fragment's result dialog and navigates up
 * through the NavController. Every other code calls resetBoard. Each path returns Unit.
 */
package app.game.callbacks;

import android.app.Dialog;

import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnePlayerBackAction extends Lambda implements Function0 {
    /**
     * Fixed at construction: 0 selects the dismiss-and-navigate path, and every other value
     * selects resetBoard.
     */
    public final int action;
    public final OnePlayerFragment fragment;

    public OnePlayerBackAction(OnePlayerFragment fragment, int action) {
        // Arity 0 for Lambda, matching Function0 and the argument-free invoke.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnePlayerFragment fragment = this.fragment;
        int action = this.action;
        // Both outer branches run the same inner switch, so the outcome depends only on whether
        // action is 0.
        switch(action) {
            case 0:
                switch(action) {
                    case 0: {
                        int zeroIndex = OnePlayerFragment.ZERO_INDEX;
                        // When v() returns false, nothing is dismissed and no navigation happens.
                        if (!fragment.v()) {
                            break;
                        }
                        try {
                            // A null resultDialog is skipped, and navigation still runs.
                            Dialog resultDialog = fragment.resultDialog;
                            if (resultDialog != null) {
                                resultDialog.dismiss();
                            }
                            // navigateUp follows the dismiss. An exception from either call is
                            // caught and dropped, so invoke still returns Unit.
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                        } catch (Exception e) {
                        }
                        break;
                    }
                    default: {
                        int zeroIndex = OnePlayerFragment.ZERO_INDEX;
                        // Any action other than 0 resets the board with no v() check.
                        fragment.resetBoard();
                        break;
                    }
                }
                return unit;
            default:
                switch(action) {
                    case 0: {
                        int zeroIndex = OnePlayerFragment.ZERO_INDEX;
                        if (!fragment.v()) {
                            break;
                        }
                        try {
                            Dialog resultDialog = fragment.resultDialog;
                            if (resultDialog != null) {
                                resultDialog.dismiss();
                            }
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                        } catch (Exception e) {
                        }
                        break;
                    }
                    default: {
                        int zeroIndex = OnePlayerFragment.ZERO_INDEX;
                        fragment.resetBoard();
                        break;
                    }
                }
                return unit;
        }
    }
}
