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

import java.time.Duration;
import java.util.UUID;

import org.robolectric.Robolectric;

/** Shared setup of the screen tests: players in the database stand-in, the main shell, navigation. */
public final class Screens {
    private Screens() {
    }

    /** A fresh, unique id (the database and auth stand-ins keep their data for the whole JVM). */
    public static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** Signs in a new email account and stores its player record; returns its uid. */
    public static String signedInPlayer(String username) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(unique("p") + "@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        putPlayer(uid, username);
        return uid;
    }

    /** Stores Players/uid with the username (lowercased for search too) and returns it. */
    public static PlayerModel putPlayer(String uid, String username) {
        PlayerModel player = new PlayerModel();
        player.setUserId(uid);
        player.setEmail(uid + "@example.com");
        player.getPlayerDetails().setUsername(username);
        player.getPlayerDetails().setUsernameLowerCase(username.toLowerCase());
        FirebaseDatabase.getInstance().getReference("Players").child(uid).setValue(player);
        idle();
        return player;
    }

    public static MainActivity openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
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

    /** The row view at position of the RecyclerView with the id, laid out as on a screen. */
    public static View row(Fragment fragment, int recyclerId, int position) {
        RecyclerView list = fragment.requireView().findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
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
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
