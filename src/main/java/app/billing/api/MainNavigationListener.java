/*
 * Handles every destination change of the activity's NavController: it plays a click sound, then
 * applies access rules, ad timing and screen chrome for the new destination. Signed-out users,
 * whose user id is empty, are sent back from the friends and ranking screens with a sign-in
 * prompt. A chat-limited user is sent back from the friends screen with an access-limited dialog.
 * For users whose pro status is 0 it preloads an interstitial and shows one when they return to
 * the main menu after visiting a game screen. Last, it sets bottom navigation visibility, the
 * tracked flag and the back callback's enabled state from three destination sets on the activity.
 */
package app.billing.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;

import ads.AdCleanupCallback;
import ads.AdManager;
import ads.SoundPlayer;

import app.dialogs.DialogFactory;

import com.renvotra.connectfourgame.databinding.ActivityMainBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity f$0;

    public MainNavigationListener(MainActivity mainActivity) {
        this.f$0 = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = f$0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // soundEffect, navController and binding are late-initialized; reading any of them before
        // it is set throws UninitializedPropertyAccessException.
        SoundPlayer soundEffect = activity.soundEffect;
        if (soundEffect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
            throw null;
        }
        soundEffect.playClick();
        // An empty user id counts as signed out. The two destination checks below run
        // independently, and each undoes the navigation with navigateUp before showing its prompt.
        if (activity.player.getUserId().length() == 0) {
            if (destination.getId() == R.id.friendsViewPageFragment) {
                NavController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigateUp();
                String string = activity.getString(R.string.access_friend_sign_in);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showSignInPrompt(string);
            }
            if (destination.getId() == R.id.topPlayerFragment) {
                NavController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigateUp();
                String string = activity.getString(R.string.access_ranking_sign_in);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showSignInPrompt(string);
            }
        } else if (activity.player.getLimitation().getChatLimitation() && destination.getId() == R.id.friendsViewPageFragment) {
            NavController navController = activity.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigateUp();
            DialogFactory dialogFactory = new DialogFactory(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            dialogFactory.createAccessLimitedDialog(layoutInflater, true).show();
        }
        // Entering any of the four game screens sets gamePlayed, which the main-menu check below
        // reads and then clears.
        int destinationId = destination.getId();
        if (destinationId == R.id.inviteGameFragment || destinationId == R.id.onePlayerFragment
                || destinationId == R.id.onlinePlayerFragment || destinationId == R.id.twoPlayerFragment) {
            activity.gamePlayed = true;
        }
        int userProStatus = activity.player.getUserProStatus();
        int visible = 0;
        // Ads apply only when getUserProStatus returns 0; any other value skips loading and
        // showing and leaves gamePlayed and skipNextAd untouched.
        if (userProStatus == 0) {
            Lazy adManagerLazy = activity.adManager;
            ((AdManager) adManagerLazy.getValue()).loadInterstitialAd();
            if (destination.getId() == R.id.mainMenuFragment) {
                // An ad is shown only on returning to the main menu after a game screen while
                // skipNextAd is false; a true skipNextAd suppresses one such showing and is reset.
                // Example: onePlayerFragment then mainMenuFragment with skipNextAd false shows the
                // ad; with skipNextAd true the flag is only cleared.
                if (!activity.skipNextAd && activity.gamePlayed) {
                    AdManager adManager = (AdManager) adManagerLazy.getValue();
                    String userId = activity.player.getUserId();
                    adManager.getClass();
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    adManager.userId = userId;
                    w5.InterstitialAd fullScreenAd = adManager.interstitialAd;
                    if (fullScreenAd != null) {
                        // AdCleanupCallback is attached before show() so it receives the ad's
                        // full-screen events, and the field is null-checked again before show() is
                        // called.
                        fullScreenAd.setFullScreenContentCallback(new AdCleanupCallback(adManager));
                        w5.InterstitialAd currentAd = adManager.interstitialAd;
                        if (currentAd != null) {
                            currentAd.show(adManager.activity);
                        }
                    } else {
                        // With no loaded ad, nothing is shown for this return and another load is
                        // requested instead.
                        adManager.loadInterstitialAd();
                    }
                } else {
                    activity.skipNextAd = false;
                }
                // gamePlayed is cleared on every main-menu arrival, whether or not an ad was
                // shown, so the next ad needs another visit to a game screen.
                activity.gamePlayed = false;
            }
        }
        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View bottomNavigation = (BottomNavigationView) binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");
        Integer navId = destination.getId();
        // 8 is View.GONE and visible holds 0, which is View.VISIBLE, so the bar shows only on
        // destinations listed in bottomNavDestinations.
        bottomNavigation.setVisibility(!activity.bottomNavDestinations.contains(navId) ? 8 : visible);
        Integer trackedId = destination.getId();
        // Recomputed on every change, so inTrackedDestination reflects only the current
        // destination.
        activity.inTrackedDestination = activity.trackedDestinations.contains(trackedId);
        Integer backId = destination.getId();
        boolean contains = activity.backHandledDestinations.contains(backId);
        OnBackPressedCallback backPressedCallback = activity.backPressedCallback;
        // The callback is enabled only on destinations in backHandledDestinations, so elsewhere
        // back presses pass on to the next handler.
        backPressedCallback.setEnabled(contains);
    }
}
