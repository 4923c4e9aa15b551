/*
 * Drives MainActivity through the Screens helpers to check the navigation guards and the
 * interstitial shown after a game. Guests are made by signing out, and signed-in players by
 * storing a PlayerModel under Players/<uid> and waiting until the activity has loaded it. A game
 * is simulated by showing the two-player screen and pressing its back button. Whether an ad was
 * shown is read from AdManager.interstitialAd: it is expected to be null right after an ad was
 * shown and dismissed, and non-null while a loaded ad is still unused. Waits advance the main
 * looper in 100 ms steps with an upper limit instead of sleeping.
 */
package app.billing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.AdManager;
import firebase.database.FirebaseDatabase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main shell's navigation guards and the interstitial after a game, reached by navigating. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationListenerTest {

    /** Signs a new account in with the player's record and opens the shell once the player is loaded. */
    private static MainActivity openSignedIn(PlayerModel player) {
        // The given record's userId is overwritten with the new account's uid, so the stored
        // record matches the signed-in account.
        String uid = Screens.signedInPlayer("Ann");
        player.setUserId(uid);
        FirebaseDatabase.getInstance().getReference("Players").child(uid).setValue(player);
        MainActivity activity = Screens.openMain();
        // The loop runs until activity.player has a non-empty userId, advancing the looper 100 ms
        // per pass. The assertion fails after 10 seconds instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; activity.player.getUserId().isEmpty(); ) {
            assertTrue("player not loaded", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static MainActivity openGuest() {
        // Signing out before opening makes the shell start as a guest.
        FirebaseAuth.getInstance().signOut();
        return Screens.openMain();
    }

    /**
     * This is a depth-first search that returns the first view whose text equals text exactly, or
     * null. contentEquals compares against the view's CharSequence without converting it first.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the text comes on screen within a few seconds (a snackbar still shown waits its turn). */
    private static boolean shows(View root, String text) {
        // The loop makes up to 50 passes of 100 ms, about 5 seconds of looper time. The check
        // after the loop gives the answer, so a timeout returns false rather than throwing.
        for (int i = 0; i < 50 && !AppStart.visibleTexts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return AppStart.visibleTexts(root).contains(text);
    }

    /** Plays a two-player game screen and leaves it with its back button. */
    private static void playAndLeave(MainActivity activity) {
        // Leaving the game screen returns to the menu, which is where the after-game interstitial
        // is decided.
        Screens.click(Screens.show(activity, R.id.twoPlayerFragment, null), R.id.backButton);
    }

    private static AdManager ads(MainActivity activity) {
        return activity.adManager.getValue();
    }

    @Test
    public void guestAskingForFriendsOrRankingGetsTheSignInPromptInstead() {
        MainActivity activity = openGuest();
        View root = activity.getWindow().getDecorView();
        // A guest's request for the friends hub is refused: the destination stays the menu, and
        // the friends sign-in prompt appears.
        Screens.show(activity, R.id.friendsViewPageFragment, null);
        assertEquals(R.id.mainMenuFragment, Screens.destination(activity));
        assertTrue(shows(root, activity.getString(R.string.access_friend_sign_in)));
        Screens.show(activity, R.id.topPlayerFragment, null);
        assertEquals(R.id.mainMenuFragment, Screens.destination(activity));
        assertTrue(shows(root, activity.getString(R.string.access_ranking_sign_in)));
        // The prompt's sign-in action is found by its text and must lead to the sign-in screen.
        withText(root, activity.getString(R.string.sign_in)).performClick();
        Screens.idle();
        assertEquals(R.id.signInFragment, Screens.destination(activity));
    }

    @Test
    public void playerWithLimitedChatCannotOpenTheFriendsHub() {
        PlayerModel player = new PlayerModel();
        // The chat limitation on the stored record is enough to block the friends hub for a
        // signed-in player.
        player.getLimitation().setChatLimitation(true);
        MainActivity activity = openSignedIn(player);
        Screens.show(activity, R.id.friendsViewPageFragment, null);
        assertEquals(R.id.mainMenuFragment, Screens.destination(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shown instead must show its cancel button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void interstitialShowsOnReturnToTheMenuAfterAGame() {
        MainActivity activity = openGuest();
        // A guest's shell has an interstitial loaded before any game.
        assertNotNull(ads(activity).interstitialAd);
        playAndLeave(activity);
        assertEquals(R.id.mainMenuFragment, Screens.destination(activity));
        // Shown and dismissed: the cleanup callback dropped the cached ad.
        assertNull(ads(activity).interstitialAd);
        // gamePlayed is cleared after the ad, so a later menu visit without a game does not count
        // as one.
        assertFalse(activity.gamePlayed);
    }

    @Test
    public void oneAdPerGameNoneAfterARestartDuringTheGameAndNoneForProPlayers() {
        FirebaseAuth.getInstance().signOut();
        ActivityController<MainActivity> controller = Screens.launchMain();
        MainActivity activity = controller.get();
        // launchMain keeps the controller so the lifecycle can be driven below. The first screen's
        // skip button is pressed before any game is played.
        Screens.click(Screens.current(activity), R.id.txtSkip);
        playAndLeave(activity);
        Screens.show(activity, R.id.settingFragment, null);
        activity.navController.navigateUp();
        Screens.idle();
        // The settings round trip returns to the menu without a game, so the loaded ad must still
        // be unused.
        assertNotNull("a menu visit without a game shows no ad", ads(activity).interstitialAd);

        // The app is stopped and started again during a game: its return to the menu shows no ad.
        Screens.show(activity, R.id.twoPlayerFragment, null);
        // Stopping and restarting while the game screen is open must keep the next return to the
        // menu from showing an ad.
        controller.pause().stop().restart().resume();
        Screens.click(Screens.current(activity), R.id.backButton);
        assertNotNull(ads(activity).interstitialAd);
        // skipNextAd is cleared after that one return, so only a single ad is skipped.
        assertFalse(activity.skipNextAd);
        playAndLeave(activity);
        // The next ordinary game shows an ad again, leaving no cached ad.
        assertNull(ads(activity).interstitialAd);

        PlayerModel pro = new PlayerModel();
        // A user pro status of 1 makes the player pro, and after the game the cached ad must stay
        // unused.
        pro.setUserProStatus(1);
        MainActivity proActivity = openSignedIn(pro);
        playAndLeave(proActivity);
        assertNotNull(ads(proActivity).interstitialAd);
    }
}
