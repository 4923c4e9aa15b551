/*
 * Click listener for the main menu, where the code given at construction picks the reaction. Code
 * 0 opens the profile, and code 4 opens a shop screen. Code 1 gates online play through an
 * access-limit preference, then a user-id check, then a coin check. Codes 2 and 3 play a click and
 * show a cup dialog for the player's cup count. Any other code starts a rewarded ad. Fragment
 * state (player, soundEffect, binding) is read at click time, and follow-up steps are handed to
 * MainMenuCallback and MainMenuLambda.
 */
package app.fragment.handlers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;

import ads.AdManager;
import ads.SnackbarMessagesKt;
import ads.SoundPlayer;

import cup.CupDialogFragment;

import app.dialogs.DialogFactory;

import dynamite.DynamiteUtils;

import factories.CupDialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainMenuFragment fragment;

    public MainMenuClickListener(MainMenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                int i = MainMenuFragment.initialCount;
                // Throws right here if the listener was built with a null fragment, before any
                // navigation.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_profileFragment));
                return;
            }
            case 1: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The stored value is read as a Number and narrowed to int; only the value 1
                // triggers the access-limited dialog below.
                int accessLimit = ((Number) DynamiteUtils.getPreference(0, "accessLimitation")).intValue();
                // When fragment.isAdded() is false the click does nothing at all, not even an error
                // message.
                if (fragment.isAdded()) {
                    // The checks run in this order: access limit first, then the user id, then the
                    // coin balance, so a limited user never reaches the sign-in or coin messages.
                    if (accessLimit == 1) {
                        DialogFactory alertDialog = new DialogFactory(fragment.requireActivity());
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        alertDialog.createAccessLimitedDialog(inflater, true).show();
                    } else {
                        // An empty user id shows the sign-in snackbar, whose action runs
                        // MainMenuCallback code 3 and opens the sign-in screen.
                        if (!(fragment.player.getUserId().length() == 0)) {
                            // Fewer than 5 coins, for example 4, shows a snackbar whose action is
                            // MainMenuCallback code 4 (shop); 5 or more opens online play. No
                            // coins are taken here.
                            if (fragment.player.getPlayerPoint().getCoin() < 5) {
                                View view2 = fragment.requireView();
                                LayoutInflater inflater2 = fragment.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
                                String string = fragment.getString(R.string.you_don_t_have_enough_coins);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                SnackbarMessagesKt.showErrorSnackbar(view2, inflater2, string, fragment.getString(R.string.add_coins), 0, new MainMenuCallback(fragment, 4));
                            } else {
                                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_onlinePlayerFragment));
                            }
                        } else {
                            View view2 = fragment.requireView();
                            LayoutInflater inflater2 = fragment.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
                            String string = fragment.getString(R.string.to_play_online_please_sign_in);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            SnackbarMessagesKt.showErrorSnackbar(view2, inflater2, string, fragment.getString(R.string.sign_in), 0, new MainMenuCallback(fragment, 3));
                        }
                    }
                }
                return;
            }
            case 2: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An unset soundEffect throws UninitializedPropertyAccessException before the
                // dialog is built, so no cup dialog appears.
                SoundPlayer soundPlayer = fragment.soundEffect;
                if (soundPlayer != null) {
                    soundPlayer.playClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                    throw null;
                }
                // The dialog is built from the player's current cup count, read at click time.
                CupDialogFragment cupDialog = CupDialogFactory.create(fragment.player.getPlayerPoint().getCup());
                cupDialog.show(fragment.getParentFragmentManager(), CupDialogFragment.TAG);
                return;
            }
            case 3: {
                // This branch is identical to code 2, so two controls open the same cup dialog.
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SoundPlayer soundPlayer2 = fragment.soundEffect;
                if (soundPlayer2 != null) {
                    soundPlayer2.playClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                    throw null;
                }
                CupDialogFragment cupDialog = CupDialogFactory.create(fragment.player.getPlayerPoint().getCup());
                cupDialog.show(fragment.getParentFragmentManager(), CupDialogFragment.TAG);
                return;
            }
            case 4: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This destination differs from shoppingFragment, which MainMenuCallback code 4
                // uses.
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_shoppingFragment2));
                return;
            }
            default: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the reward controller and user id together with MainMenuLambda code 1 and
                // MainMenuCallback code 6 (the one that shows the overlay and content views), plus
                // the argument 24.
                AdManager.showRewardedAdDefault(fragment.getRewardController(), fragment.player.getUserId(), new MainMenuLambda(fragment, 1), new MainMenuCallback(fragment, 6), 24);
                return;
            }
        }
    }
}
