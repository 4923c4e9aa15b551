package com.renvotra.connectfourgame.fragment.friends;

import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.Friend;

import firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentTest {
    private String ann;
    private String bob;
    private MainActivity activity;
    private Fragment friends;

    @Before
    public void annHasFriendBob() {
        ann = Screens.signedInPlayer("Ann Tester");
        bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(
                Collections.singletonList(new Friend(bob, "Bob Tester", "room" + bob, "", "hi", 0L, "hi", false, false)));
        activity = Screens.openMain();
        friends = Screens.friendsPage(activity, 0);
    }

    @Test
    public void chatButtonOpensTheFriendsChatRoom() {
        TabLayout tabs = Screens.current(activity).requireView().findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabAt(0).getBadge().getNumber());

        row(friends, R.id.recView, 0).findViewById(R.id.btnChat).performClick();
        idle();

        assertEquals(R.id.chatFragment, destination(activity));
        assertEquals("room" + bob, Screens.current(activity).requireArguments().getString("room"));
        assertEquals(bob, Screens.current(activity).requireArguments().getString("receiverId"));
    }

    @Test
    public void playButtonInvitesAnOpenFriend() {
        FirebaseDatabase.getInstance().getReference("Players").child(bob).child("invitingRoom").setValue("open");
        idle();

        row(friends, R.id.recView, 0).findViewById(R.id.btnPlay).performClick();
        idle();

        assertEquals("board" + ann + bob, read("Players/" + bob + "/invitingRoom"));
        assertEquals(R.id.inviteGameFragment, destination(activity));
    }
}
