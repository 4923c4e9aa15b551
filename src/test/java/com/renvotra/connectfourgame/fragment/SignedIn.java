package com.renvotra.connectfourgame.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerModel;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;

/** The screens' tests start from here: a player signed up and stored under Players/uid, MainActivity open. */
final class SignedIn {
    final MainActivity activity;
    final DatabaseReference playerRef;

    private SignedIn(MainActivity activity, DatabaseReference playerRef) {
        this.activity = activity;
        this.playerRef = playerRef;
    }

    /** Signs up a new player holding coins and cups, then opens MainActivity at the main menu. */
    static SignedIn player(int coins, int cups) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A unique e-mail on each call signs up a fresh account; the returned uid keys the player
        // record.
        String uid = Screens.verifiedAccount("p" + System.nanoTime() + "@example.com");
        PlayerModel player = new PlayerModel();
        player.setUserId(uid);
        player.setEmail(auth.getCurrentUser().getEmail());
        player.getPlayerDetails().setUsername("Ann Lee");
        player.getPlayerPoint().setCoin(coins);
        player.getPlayerPoint().setCup(cups);
        // The daily bonus was claimed just now, so opening the app adds no coins.
        player.getPlayerRewards().setLastClaimDate(System.currentTimeMillis());
        player.getPlayerRewards().setLastActiveTime(System.currentTimeMillis());
        DatabaseReference playerRef = FirebaseDatabase.getInstance().getReference("Players").child(uid);
        // The record is written before MainActivity opens, so the screens start from these values.
        playerRef.setValue(player);
        MainActivity activity = Screens.openMain();
        return new SignedIn(activity, playerRef);
    }

    /** Opens a destination of the nav graph and returns its fragment. */
    <T> T open(int destination, Class<T> type) {
        activity.navController.navigate(destination);
        idle();
        // The nav graph's current fragment is the primary child of the NavHostFragment.
        return type.cast(activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** The value stored at path under the player, as read once. */
    Object read(String path) {
        return valueAt(playerRef.child(path));
    }

    /**
     * The listener runs on the main looper, so idle() must come before value.get(). A cancelled
     * read or a missing node gives null.
     */
    static Object valueAt(DatabaseReference ref) {
        AtomicReference<Object> value = new AtomicReference<>();
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get();
    }

    boolean shows(String text) {
        // Exact match against the collected texts, so "40" doesn't match "400".
        return AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    static void idle() {
        // Runs only the tasks already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (work handed to other threads comes back through it). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, 10_000);
    }

    static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        // Each round moves the looper clock 50 ms and sleeps 10 ms of real time so other threads
        // can post back. The deadline is wall time, and a timeout returns without failing, so the
        // caller's asserts report it.
        for (long end = System.currentTimeMillis() + timeoutMillis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    static void click(Dialog dialog, int id) {
        // Clicks and then idles, so the click's effects are done before the next check.
        dialog.findViewById(id).performClick();
        idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
