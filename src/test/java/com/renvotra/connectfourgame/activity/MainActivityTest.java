/*
 * These tests cover MainActivity's own jobs for a signed-in player: the daily reward and its
 * reminder alarm, friend invitations, the connection-loss dialog, delivery of purchases, the
 * bottom bar, and a restart after a long time in the background. openSignedIn creates a verified
 * account, stores the given PlayerModel under Players/uid and launches the shell, then waits until
 * the activity has loaded the player. Background work returns on the main looper, so assertions
 * follow idleUntil or an explicit idle. Database values are read back with single-value listeners.
 */
package com.renvotra.connectfourgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;
import invitation.InvitationDialogFragment;
import kotlin.Unit;
import repository.CoinRepository;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The main shell's own jobs, reached as the program reaches them: a signed-in player's snapshot. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One hour in milliseconds; the reward reminder is expected 12 of these after the last claim.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    /** Signs a new account in, stores player under Players/uid and opens the main shell. */
    private static ActivityController<MainActivity> openSignedIn(PlayerModel player) {
        // nanoTime makes each email distinct within the run, so createUser never meets an address
        // already taken.
        String email = "p" + System.nanoTime() + "@example.com";
        player.setUserId(Screens.verifiedAccount(email));
        player.setEmail(email);
        // The record is written before launch, so the shell reads this player's coins and reward
        // date on its first load.
        players().child(player.getUserId()).setValue(player);
        // Notification permission is granted up front; the reminder tests check the alarm the
        // shell schedules.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> controller = Screens.launchMain();
        // The activity's player starts with an empty user id, and it only becomes non-empty once
        // the stored record has loaded, so waiting for it means the shell has this player.
        idleUntil(() -> !controller.get().player.getUserId().isEmpty());
        return controller;
    }

    private static DatabaseReference players() {
        return FirebaseDatabase.getInstance().getReference("Players");
    }

    /** Runs the main looper until condition holds (work handed to other threads comes back to it). */
    private static void idleUntil(BooleanSupplier condition) {
        // The loop is bounded by wall time, idling the looper in 100 ms steps; after 10 seconds
        // without the condition holding it fails instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Reads the value at reference converted to type, or null if no data arrives during the idle.
     */
    private static Object read(DatabaseReference reference, Class<?> type) {
        Object[] value = new Object[1];
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // idle runs only what is already queued on the main looper, which is enough here because
        // the listener answers there.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /**
     * Every test player starts with 50 coins; the reward and purchase tests count up from this
     * base.
     */
    private static PlayerModel player(long lastClaimDate) {
        PlayerModel player = new PlayerModel();
        player.getPlayerPoint().setCoin(50);
        player.getPlayerRewards().setLastClaimDate(lastClaimDate);
        return player;
    }

    @Test
    public void dueDailyRewardIsClaimedShownAndRemindedAfterTwelveHours() {
        // A lastClaimDate of 0 makes the reward due at once.
        try (ActivityController<MainActivity> controller = openSignedIn(player(0))) {
            String uid = controller.get().player.getUserId();
            // The reward dialog is recognised by its claim button, since other dialogs such as the
            // loading one may be the latest shown first.
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnClaim) != null);
            // 50 starting coins plus the reward give 60, stored before the button is pressed, so
            // the claim is credited when the dialog appears.
            assertEquals(60, read(players().child(uid).child("playerPoint").child("coin"), Integer.class));
            long claimed = (Long) read(players().child(uid).child("playerRewards").child("lastClaimDate"), Long.class);
            // The new claim date must lie within a minute of now, which allows for test run time.
            assertTrue(Math.abs(System.currentTimeMillis() - claimed) < 60_000);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnClaim).performClick();
            // The button only closes the dialog; the coins were already counted above.
            assertFalse(dialog.isShowing());

            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(controller.get().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // The reminder is an RTC_WAKEUP alarm 12 hours after the recorded claim, give or take
            // a minute.
            assertTrue(Math.abs(claimed + 12 * HOUR - alarm.getTriggerAtMs()) < 60_000);
        }
    }

    @Test
    public void rewardNotDueGivesNoCoinsAndRemindsWhenItIsDue() {
        // A claim one hour ago is not yet due, so no coins are added and only the reminder is set.
        long lastClaim = System.currentTimeMillis() - HOUR;
        try (ActivityController<MainActivity> controller = openSignedIn(player(lastClaim))) {
            MainActivity activity = controller.get();
            AlarmManager alarms = activity.getSystemService(AlarmManager.class);
            idleUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
            // Here the alarm must fall exactly at lastClaim + 12 hours, because the date comes
            // from the stored record and not from now.
            assertEquals(lastClaim + 12 * HOUR, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
            assertEquals(50, read(players().child(activity.player.getUserId()).child("playerPoint").child("coin"), Integer.class));
        }
    }

    /** Opens the shell of a player whose friend Bob then invites them, as a friend's screen does. */
    private static ActivityController<MainActivity> openInvited(String inviterUid) {
        PlayerModel player = player(System.currentTimeMillis());
        Friend inviter = new Friend();
        inviter.setUid(inviterUid);
        inviter.setUsername("Bob Stone");
        player.setFriends(Collections.singletonList(inviter));
        ActivityController<MainActivity> controller = openSignedIn(player);
        DatabaseReference room = players().child(controller.get().player.getUserId()).child("invitingRoom");
        // The shell marks its invitingRoom "open" once it is listening, and inviting before that
        // point would be missed.
        idleUntil(() -> "open".equals(read(room, String.class)));
        Friend invitee = new Friend();
        invitee.setUid(controller.get().player.getUserId());
        // The callback is ignored here; the test only needs the invitation written for the
        // invitee's uid.
        new CoinRepository().inviteFriend(invitee, inviterUid, (available, invited) -> Unit.INSTANCE);
        return controller;
    }

    private static AlertDialog invitation(MainActivity activity) {
        // The invitation arrives as an InvitationDialogFragment on the activity's fragment
        // manager, and the test returns its AlertDialog.
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InvitationDialogFragment));
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InvitationDialogFragment) {
                return (AlertDialog) ((InvitationDialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError();
    }

    @Test
    public void declinedInvitationOpensTheRoomAgain() {
        try (ActivityController<MainActivity> controller = openInvited("bob" + System.nanoTime())) {
            MainActivity activity = controller.get();
            AlertDialog dialog = invitation(activity);
            assertTrue(shadowOf(dialog).getMessage().toString().contains("Bob Stone"));
            // The negative button is decline; afterwards the room must read "open" again and the
            // player must stay on the main menu.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("open", read(players().child(activity.player.getUserId()).child("invitingRoom"), String.class));
            assertEquals(R.id.mainMenuFragment, activity.navController.getCurrentDestination().getId());
        }
    }

    @Test
    public void acceptedInvitationJoinsTheInviteGame() {
        String inviterUid = "bob" + System.nanoTime();
        try (ActivityController<MainActivity> controller = openInvited(inviterUid)) {
            MainActivity activity = controller.get();
            String uid = activity.player.getUserId();
            invitation(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            NavBackStackEntry entry = activity.navController.getCurrentBackStackEntry();
            assertEquals(R.id.inviteGameFragment, entry.getDestination().getId());
            // The room name joins "board", the inviter's uid and the invitee's uid in that order;
            // for example inviter "bob12" and invitee "u9" give "boardbob12u9".
            assertEquals("board" + inviterUid + uid, entry.getArguments().getString("room"));
            // player_mode 2 is what the invite game destination must receive from an accepted
            // invitation.
            assertEquals(2, entry.getArguments().getInt("player_mode"));
            // The room goes back to "open" after accepting too, so a later invitation can still
            // arrive.
            assertEquals("open", read(players().child(uid).child("invitingRoom"), String.class));
        }
    }

    @Test
    public void loadingDialogShowsWhileTheConnectionIsDown() {
        // Signing out keeps this test to the connection dialog, with no player loading or reward
        // dialogs on top.
        FirebaseAuth.getInstance().signOut();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The loading dialog is recognised by its Lottie animation view.
            assertNotNull(loading.findViewById(R.id.lottieAnimationView));
            assertTrue(loading.isShowing());
            // Every registered network callback is told the network is available, which should
            // dismiss the dialog; onLost must then bring it back.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(connectivity.getActiveNetwork());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(connectivity.getActiveNetwork());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(loading.isShowing());
        }
    }

    /** Has the store hold a purchase of product and opens the shop, which restores and delivers it. */
    private static String deliver(MainActivity activity, String product, String message) throws Exception {
        // Each order id is unique, so the Purchases entries of the two deliveries don't overwrite
        // each other.
        String order = "GPA." + System.nanoTime();
        // The purchase JSON carries the product, the order and a token built from the order; the
        // second constructor argument is an empty signature.
        BillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"" + product + "\",\"orderId\":\"" + order
                + "\",\"purchaseToken\":\"token-" + order + "\"}", ""));
        activity.navController.navigate(R.id.shoppingFragment);
        // Opening the shop restores owned purchases, and the wait ends when the delivery message
        // is visible.
        idleUntil(() -> AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(message));
        // Going back leaves the shop so that the next delivery opens it afresh and restores again.
        activity.navController.popBackStack();
        return order;
    }

    @Test
    public void deliveredPurchasesAreCreditedRecordedAndAnnounced() throws Exception {
        try (ActivityController<MainActivity> controller = openSignedIn(player(System.currentTimeMillis()))) {
            MainActivity activity = controller.get();
            String uid = activity.player.getUserId();
            DatabaseReference purchases = FirebaseDatabase.getInstance().getReference("Purchases");

            String coins = deliver(activity, "1000_coin", activity.getString(R.string.coins_delivered, "1000"));
            // 50 starting coins plus the 1000-coin product give 1050.
            assertEquals(1050, read(players().child(uid).child("playerPoint").child("coin"), Integer.class));
            assertEquals("1000_coin", read(purchases.child(coins).child("productId"), String.class));
            // Purchases/order records both the product and the buyer's uid.
            assertEquals(uid, read(purchases.child(coins).child("userId"), String.class));

            String pack = deliver(activity, "bronze_pack", activity.getString(R.string.bronze_pack_delivered));
            // After the bronze pack, userProStatus must be 1.
            assertEquals(1, read(players().child(uid).child("userProStatus"), Integer.class));
            assertEquals("bronze_pack", read(purchases.child(pack).child("productId"), String.class));
        }
    }

    @Test
    public void bottomBarReachesItsFiveDestinations() {
        try (ActivityController<MainActivity> controller = openSignedIn(player(System.currentTimeMillis()))) {
            MainActivity activity = controller.get();
            BottomNavigationView bar = activity.findViewById(R.id.bottomNavigation);
            // Each item id equals its destination id, and the order ends on the main menu so that
            // every step is a real change.
            for (int destination : new int[] {R.id.settingFragment, R.id.friendsViewPageFragment, R.id.topPlayerFragment,
                    R.id.shoppingFragment, R.id.mainMenuFragment}) {
                bar.setSelectedItemId(destination);
                Screens.idle();
                assertEquals(destination, activity.navController.getCurrentDestination().getId());
            }
        }
    }

    /** Instrumented so that the activity reads the shadow clock the test moves on. */
    @Test
    @Config(instrumentedPackages = "com.renvotra.connectfourgame.activity")
    public void backAfterMoreThanAnHourInTheBackgroundRestartsAtTheSplash() {
        FirebaseAuth.getInstance().signOut();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // pause and stop put the activity in the background, and the shadow clock moves on
            // while it is there.
            controller.pause().stop();
            ShadowSystemClock.advanceBy(Duration.ofMinutes(59));
            controller.restart().resume();
            // After 59 minutes away, resuming starts nothing and does not finish, so it stays
            // under the hour limit.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());

            controller.pause().stop();
            // After a further 61 minutes, the time since this second stop is over an hour.
            ShadowSystemClock.advanceBy(Duration.ofMinutes(61));
            controller.restart().resume();
            Intent restart = shadowOf(activity).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            // The splash is started with CLEAR_TASK and the shell finishes itself, so the app
            // restarts from the splash.
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(activity.isFinishing());
        }
    }
}
