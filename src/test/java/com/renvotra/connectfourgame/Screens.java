package com.renvotra.connectfourgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.friends.FriendsViewPagerFragment;
import com.renvotra.connectfourgame.model.TitledFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared setup of the screen tests: players in the database stand-in, the main shell, navigation. */
public final class Screens {
    private Screens() {
    }

    /** A fresh, unique id (the database and auth stand-ins keep their data for the whole JVM). */
    public static String unique(String prefix) {
        // A random UUID without dashes, cut to 10 hex characters. unique("p") gives 11 characters,
        // such as "p" followed by 10 hex digits.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** Signs in a new email account and stores its player record; returns its uid. */
    public static String signedInPlayer(String username) {
        // A unique address, because the auth data outlives each test and would otherwise collide.
        String uid = verifiedAccount(unique("p") + "@example.com");
        putPlayer(uid, username);
        return uid;
    }

    /** Signs up and in with the email, verified as by the link of its verification email; returns the uid. */
    public static String verifiedAccount(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, "secret1");
        auth.getCurrentUser().sendEmailVerification();
        // Applies the code of the last sent email, which is the one sent on the line before.
        auth.applyActionCode(auth.sentEmails.get(auth.sentEmails.size() - 1).code);
        return auth.getCurrentUser().getUid();
    }

    /** Stores Players/uid with the username (lowercased for search too) and returns it. */
    public static PlayerModel putPlayer(String uid, String username) {
        PlayerModel player = new PlayerModel();
        player.setUserId(uid);
        player.setEmail(uid + "@example.com");
        player.getPlayerDetails().setUsername(username);
        // The lowercased copy is the field searches match against.
        player.getPlayerDetails().setUsernameLowerCase(username.toLowerCase());
        FirebaseDatabase.getInstance().getReference("Players").child(uid).setValue(player);
        // Lets the write be delivered before callers read it or launch a screen.
        idle();
        return player;
    }

    /** Opens MainActivity at the sign-in screen, which forwards a verified account to the main menu. */
    public static ActivityController<MainActivity> launchMain() {
        // Must run before the activity is built, so the new screen's first snackbar is not held
        // back.
        forgetEarlierSnackbars();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Material's snackbar queue is one per process and holds a queued bar only weakly: a bar that an
     * earlier test left showing would hold back this test's first one, which the collector may then
     * drop. The queue is emptied before each new screen, as a new process would have it.
     */
    private static void forgetEarlierSnackbars() {
        try {
            // Reaches private members by name. A renamed member throws, so the queue is never
            // silently left full.
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method getInstance = manager.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object queue = getInstance.invoke(null);
            for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Field record = manager.getDeclaredField(name);
                record.setAccessible(true);
                record.set(queue, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens MainActivity and goes on to the main menu, as a guest (Skip) unless a verified account is signed in. */
    public static MainActivity openMain() {
        MainActivity activity = launchMain().get();
        // During launchMain's idle, a verified account has already been forwarded past sign-in.
        // Only a screen still on sign-in is skipped as a guest.
        if (destination(activity) == R.id.signInFragment) {
            click(current(activity), R.id.txtSkip);
        }
        return activity;
    }

    /** Navigates the main shell to the destination and returns the fragment shown. */
    public static Fragment show(MainActivity activity, int destinationId, Bundle arguments) {
        NavController navigation = Navigation.findNavController(activity, R.id.fragmentContainerView);
        navigation.navigate(destinationId, arguments);
        idle();
        return current(activity);
    }

    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // The primary navigation fragment of the host is the one currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentContainerView).getCurrentDestination().getId();
    }

    public static void click(Fragment fragment, int viewId) {
        View view = fragment.requireView().findViewById(viewId);
        view.performClick();
        idle();
    }

    /** The value stored at the path, as the stand-in keeps it (maps, lists, String, Long, Boolean). */
    public static Object read(String path) {
        // Holds what the callback writes. It stays null if onCancelled runs or no data arrives
        // within the idle.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /** The row view at position of the RecyclerView with the id, as the screen lays it out. */
    public static View row(Fragment fragment, int recyclerId, int position) {
        RecyclerView list = fragment.requireView().findViewById(recyclerId);
        // Idles first so the rows are laid out. A position with no laid-out holder gives null, and
        // .itemView then throws.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the page of the friends hub (0 friends, 1 requests, 2 search) and returns its fragment. */
    public static Fragment friendsPage(MainActivity activity, int page) {
        FriendsViewPagerFragment hub = (FriendsViewPagerFragment) show(activity, R.id.friendsViewPageFragment, null);
        ((ViewPager2) hub.requireView().findViewById(R.id.viewPager)).setCurrentItem(page, false);
        idle();
        return ((TitledFragment) hub.pagerAdapter.fragments.get(page)).getFragment();
    }

    public static void idle() {
        // 500 ms of looper time. Work delayed longer than that stays pending.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
