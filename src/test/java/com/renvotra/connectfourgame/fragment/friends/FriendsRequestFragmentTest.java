/*
 * Robolectric tests for the friend-requests tab. Before each test, Ann is the signed-in player,
 * Bob is stored with a sent request to Ann and Ann with a received request from him, and only then
 * is the main activity opened. Each test works the first row's buttons or changes the stored data,
 * then reads the Players paths back to check both sides.
 */
package com.renvotra.connectfourgame.fragment.friends;

import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adapters.PlayerListAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsRequestFragmentTest {
    /**
     * Player ids as stored under Players; ann is whatever signedInPlayer returns.
     */
    private String ann;
    private String bob;
    private MainActivity activity;

    @Before
    public void bobAskedAnn() {
        ann = Screens.signedInPlayer("Ann Tester");
        bob = unique("bob");
        PlayerModel bobPlayer = Screens.putPlayer(bob, "Bob Tester");
        // The sent list is set on Bob's model before the model is written, so Bob's whole record
        // is stored in a single write.
        bobPlayer.setFriendRequestSent(Collections.singletonList(ann));
        FirebaseDatabase.getInstance().getReference("Players").child(bob).setValue(bobPlayer);
        // Only Ann's friendRequestReceived child is written, which leaves the rest of her
        // signed-in record in place.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friendRequestReceived").setValue(Collections.singletonList(bob));
        activity = Screens.openMain();
    }

    @Test
    public void acceptingMakesBothFriendsOfOneRoom() {
        // Page 1 of the friends screen is the requests tab, and its badge counts the single
        // pending request.
        Fragment requests = Screens.friendsPage(activity, 1);
        TabLayout tabs = Screens.current(activity).requireView().findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());

        // The add button on the first row accepts Bob's request, and idle lets the resulting
        // database writes finish before anything is read.
        row(requests, R.id.recView, 0).findViewById(R.id.imgAddFriend).performClick();
        idle();

        Map<?, ?> annFriend = (Map<?, ?>) ((List<?>) read("Players/" + ann + "/friends")).get(0);
        Map<?, ?> bobFriend = (Map<?, ?>) ((List<?>) read("Players/" + bob + "/friends")).get(0);
        assertEquals(bob, annFriend.get("uid"));
        assertEquals(ann, bobFriend.get("uid"));
        assertEquals("Ann Tester", bobFriend.get("username"));
        // Both friend entries carry the same 64-character chatRoom string, which ties the pair to
        // one chat room.
        assertEquals(64, ((String) annFriend.get("chatRoom")).length());
        assertEquals(annFriend.get("chatRoom"), bobFriend.get("chatRoom"));
        // Accepting removes both request lists entirely, so the paths read back as null rather
        // than as empty lists.
        assertNull(read("Players/" + ann + "/friendRequestReceived"));
        assertNull(read("Players/" + bob + "/friendRequestSent"));
        // Passes whether the badge was removed or only hidden.
        assertTrue(tabs.getTabAt(1).getBadge() == null || !tabs.getTabAt(1).getBadge().isVisible());
    }

    @Test
    public void rejectingDropsTheRequestOnly() {
        Fragment requests = Screens.friendsPage(activity, 1);
        row(requests, R.id.recView, 0).findViewById(R.id.imgReject).performClick();
        idle();

        // Rejecting adds no friends on either side and still clears both request lists.
        assertNull(read("Players/" + ann + "/friends"));
        assertNull(read("Players/" + bob + "/friends"));
        assertNull(read("Players/" + ann + "/friendRequestReceived"));
        assertNull(read("Players/" + bob + "/friendRequestSent"));
    }

    @Test
    public void aRequestFromAPlayerWhoIsGoneLeavesTheOthersListed() {
        // Puts an id that has no Players record ahead of Bob, so the first request points to
        // nobody.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friendRequestReceived")
                .setValue(Arrays.asList(unique("gone"), bob));
        RecyclerView list = Screens.friendsPage(activity, 1).requireView().findViewById(R.id.recView);
        idle();

        // The missing player is left out and Bob remains as the only row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(bob, ((PlayerModel) ((PlayerListAdapter) list.getAdapter()).items.get(0)).getUserId());
    }
}
