/*
 * Robolectric tests that drive the main menu by clicks and check where navigation lands, which
 * arguments it carries and what is written to the player's database record. Each test builds its
 * player with SignedIn.player, whose first number is the starting coins and the second the cups,
 * as the reward test's 100 to 120 coins and unchanged 7 cups show. The private menu helper fetches
 * the menu fragment now on screen, so a test that navigates away and comes back fetches it again
 * before clicking.
 */
package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import ads.AdReloadCallback;
import ads.UnitFunctionConstants;

import androidx.navigation.NavBackStackEntry;

import app.fragment.handlers.MainMenuLambda;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import firebase.database.FirebaseDatabase;

import j5.a_2;

import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {
    @Test
    public void friendGameHostsARandomRoomOrJoinsTheEnteredOne() {
        SignedIn player = SignedIn.player(100, 0);
        MainMenuFragment menu = menu(player);

        SignedIn.click(menu.binding.getRoot(), R.id.friendPlay);
        // Hosting opens the invite screen with a generated room number, passed as a string and
        // asserted to lie from 1000 up to but not including 99999, and with player_mode 1.
        SignedIn.click(ShadowDialog.getLatestDialog(), R.id.btnHost);
        NavBackStackEntry invite = player.activity.navController.getCurrentBackStackEntry();
        assertEquals(R.id.inviteGameFragment, invite.getDestination().getId());
        int room = Integer.parseInt(invite.getArguments().getString("room"));
        assertTrue(room >= 1000 && room < 99999);
        assertEquals(1, invite.getArguments().getInt("player_mode"));

        // Returning to the main menu and idling before calling menu again makes the next clicks
        // reach the fragment that is shown now.
        player.activity.navController.popBackStack(R.id.mainMenuFragment, false);
        SignedIn.idle();
        menu = menu(player);
        SignedIn.click(menu.binding.getRoot(), R.id.friendPlay);
        SignedIn.click(ShadowDialog.getLatestDialog(), R.id.btnGuest);
        Dialog roomDialog = ShadowDialog.getLatestDialog();
        // Pressing Enter with the number field still empty must only set an error on the field, so
        // the dialog stays open and can be reused below.
        roomDialog.findViewById(R.id.btnEnter).performClick();
        assertNotNull(((EditText) roomDialog.findViewById(R.id.eTxtNumber)).getError());
        ((EditText) roomDialog.findViewById(R.id.eTxtNumber)).setText("4321");
        // The entered text goes through unchanged as the room argument, and the guest path passes
        // player_mode 2 where the host path passed 1.
        SignedIn.click(roomDialog, R.id.btnEnter);
        Bundle joined = player.activity.navController.getCurrentBackStackEntry().getArguments();
        assertEquals(R.id.inviteGameFragment, player.activity.navController.getCurrentDestination().getId());
        assertEquals("4321", joined.getString("room"));
        assertEquals(2, joined.getInt("player_mode"));
    }

    @Test
    public void menuOpensInvitationsUntilThePlayerGoesAway() {
        SignedIn player = SignedIn.player(100, 0);
        // The invitingRoom value reads "open" while the database is connected and turns to
        // "unavailable" once the client goes offline.
        assertEquals("open", player.read("invitingRoom"));
        FirebaseDatabase.getInstance().goOffline();
        assertEquals("unavailable", player.read("invitingRoom"));
    }

    @Test
    public void onlinePlayNeedsASignedInPlayerWithFiveCoins() {
        // Four coins is one below the five-coin limit, so the tap leaves the menu in place and
        // shows the message, while five coins opens online play.
        SignedIn poor = SignedIn.player(4, 0);
        SignedIn.click(menu(poor).binding.getRoot(), R.id.txtPlay);
        assertEquals(R.id.mainMenuFragment, poor.activity.navController.getCurrentDestination().getId());
        assertTrue(poor.shows(poor.activity.getString(R.string.you_don_t_have_enough_coins)));
        SignedIn rich = SignedIn.player(5, 0);
        SignedIn.click(menu(rich).binding.getRoot(), R.id.txtPlay);
        assertEquals(R.id.onlinePlayerFragment, rich.activity.navController.getCurrentDestination().getId());

        // After sign-out a freshly opened MainActivity has no player, and the tap stays on the
        // menu with a prompt to sign in.
        FirebaseAuth.getInstance().signOut();
        MainActivity guest = Screens.openMain();
        SignedIn.click(guest.findViewById(R.id.txtPlay), R.id.txtPlay);
        assertEquals(R.id.mainMenuFragment, guest.navController.getCurrentDestination().getId());
        assertTrue(AppStart.visibleTexts(guest.getWindow().getDecorView()).contains(guest.getString(R.string.to_play_online_please_sign_in)));
    }

    @Test
    public void watchedRewardedAdPaysTwentyCoins() {
        SignedIn player = SignedIn.player(100, 7);
        SignedIn.click(menu(player).binding.getRoot(), R.id.imgShowReward);
        // The 20-coin reward turns 100 coins into 120 and leaves the 7 cups unchanged.
        assertEquals(120, ((Number) player.read("playerPoint/coin")).intValue());
        assertEquals(7, ((Number) player.read("playerPoint/cup")).intValue());
        assertTrue(player.shows(player.activity.getString(R.string.you_earned_20_coins)));
    }

    @Test
    public void rewardedAdThatFailsToShowAsksThePlayerToTryAgain() {
        SignedIn player = SignedIn.player(100, 7);
        MainMenuFragment menu = menu(player);
        // Builds the AdReloadCallback around the menu's reward controller and calls its b method
        // with an a_2 value; the checks below require that no coins are paid and that the retry
        // message is shown.
        new AdReloadCallback(menu.getRewardController(), UnitFunctionConstants.FUNCTION_1, new Ref.BooleanRef(),
                new MainMenuLambda(menu, 1)).b(new a_2());
        SignedIn.idle();
        assertEquals(100, ((Number) player.read("playerPoint/coin")).intValue());
        assertTrue(player.shows(player.activity.getString(R.string.ad_is_not_ready_please_try_again_in_a_few_seconds)));
    }

    @Test
    public void cupOpensTheLeagueTableWithEveryLeague() {
        SignedIn player = SignedIn.player(100, 450);
        MainMenuFragment menu = menu(player);
        SignedIn.click(menu.binding.getRoot(), R.id.imgLeague);
        // The league table dialog is found by its tag in the parent fragment manager, and its root
        // view is the list.
        androidx.fragment.app.DialogFragment table = (androidx.fragment.app.DialogFragment)
                menu.getParentFragmentManager().findFragmentByTag(cup.CupDialogFragment.TAG);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) table.requireView();
        assertEquals(new leagues.LeagueInfoProvider(player.activity).leagues.size(), list.getAdapter().getItemCount());
    }

    /**
     * Takes the activity's primary navigation fragment and then that fragment's own primary child;
     * the cast throws ClassCastException when another destination is current.
     */
    private static MainMenuFragment menu(SignedIn player) {
        return (MainMenuFragment) player.activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
