/*
 * Checks the buttons on another player's profile screen as seen by a signed-in player, Ann: chat,
 * play, report and add friend, and what they do for a friend, a stranger and Ann's own profile.
 * withFriend stores Bob as a player and as Ann's friend with a shared chat room. profileOf
 * navigates to the profile destination with a userId argument and returns the shown fragment
 * through current. Results are read from the nav controller's current back stack entry, the
 * activity-scoped InviteViewModel and the Players tree.
 */
package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavBackStackEntry;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;

import app.state2.InviteViewModel;

import androidx.lifecycle.ViewModelProvider;

@RunWith(RobolectricTestRunner.class)
public class UsersProfileFragmentTest {
    @Test
    public void friendsProfileOpensTheirChatAndInvitesThemToAGame() {
        String bob = Screens.unique("bob");
        String room = Screens.unique("room");
        SignedIn ann = withFriend(bob, room);
        UsersProfileFragment profile = profileOf(ann, bob);

        // For a friend, chat opens the chat destination with the room and the receiver taken from
        // Ann's friend entry.
        SignedIn.click(profile.requireView(), R.id.btnChat);
        NavBackStackEntry chat = ann.activity.navController.getCurrentBackStackEntry();
        assertEquals(R.id.chatFragment, chat.getDestination().getId());
        assertEquals(room, chat.getArguments().getString("room"));
        assertEquals(bob, chat.getArguments().getString("receiverId"));

        ann.activity.navController.navigateUp();
        SignedIn.idle();
        // The fragment is fetched again after returning, so the click goes to the profile now on
        // screen.
        profile = current(ann);
        SignedIn.click(profile.requireView(), R.id.btnPlay);
        NavBackStackEntry game = ann.activity.navController.getCurrentBackStackEntry();
        String annUid = ann.playerRef.getKey();
        assertEquals(R.id.inviteGameFragment, game.getDestination().getId());
        // Both ids are joined to name the room: for a uid "u1" and Bob "bob7" the room is
        // "boardu1bob7". Bob's invitingRoom gets "board" plus Ann's uid only.
        assertEquals("board" + annUid + bob, game.getArguments().getString("room"));
        assertEquals("board" + annUid, SignedIn.valueAt(players().child(bob).child("invitingRoom")));
    }

    @Test
    public void reportOpensTheReportScreenForThatPlayer() {
        String bob = Screens.unique("bob");
        SignedIn ann = withFriend(bob, Screens.unique("room"));
        UsersProfileFragment profile = profileOf(ann, bob);

        SignedIn.click(profile.requireView(), R.id.btnReport);
        // Reporting asks first, and btnConfirm in that dialog goes on to the report screen.
        SignedIn.click(ShadowDialog.getLatestDialog(), R.id.btnConfirm);

        assertEquals(R.id.reportingFragment, ann.activity.navController.getCurrentDestination().getId());
        // ViewModelProvider on the activity returns the activity-scoped InviteViewModel, whose
        // selectedPlayer must be Bob.
        PlayerModel reported = (PlayerModel) new ViewModelProvider(ann.activity).get(InviteViewModel.class).selectedPlayer.getValue();
        assertEquals(bob, reported.getUserId());
    }

    @Test
    public void addFriendSendsARequest() {
        SignedIn ann = SignedIn.player(100, 0);
        String carl = Screens.unique("carl");
        Screens.putPlayer(carl, "Carl Stone");
        UsersProfileFragment profile = profileOf(ann, carl);

        SignedIn.click(profile.requireView(), R.id.btnAdd);

        // The request is recorded on both sides: Carl's id under Ann's sent list and Ann's id
        // under Carl's received list. List equality compares the elements, so the list read back
        // from the database matches.
        assertEquals(Collections.singletonList(carl), ann.read("friendRequestSent"));
        assertEquals(Collections.singletonList(ann.playerRef.getKey()),
                SignedIn.valueAt(players().child(carl).child("friendRequestReceived")));
    }

    @Test
    public void chatAndGameNeedAFriendOtherThanYourself() {
        SignedIn ann = SignedIn.player(100, 0);
        String carl = Screens.unique("carl");
        Screens.putPlayer(carl, "Carl Stone");
        UsersProfileFragment stranger = profileOf(ann, carl);
        SignedIn.click(stranger.requireView(), R.id.btnChat);
        SignedIn.click(stranger.requireView(), R.id.btnPlay);
        // Chat and play both stay on the profile for a player who isn't a friend, and a message
        // names him.
        assertEquals(R.id.usersProfileFragment, ann.activity.navController.getCurrentDestination().getId());
        assertTrue(ann.shows(stranger.getString(R.string.isn_t_on_your_friend_list_yet, "Carl Stone")));
        // No invitation is written, so Carl's invitingRoom stays the empty string it was stored
        // with.
        assertEquals("", SignedIn.valueAt(players().child(carl).child("invitingRoom")));

        UsersProfileFragment own = profileOf(ann, ann.playerRef.getKey());
        // Report is hidden on Ann's own profile, and play shows a message instead of navigating.
        assertEquals(View.GONE, own.requireView().findViewById(R.id.btnReport).getVisibility());
        SignedIn.click(own.requireView(), R.id.btnPlay);
        assertEquals(R.id.usersProfileFragment, ann.activity.navController.getCurrentDestination().getId());
        assertTrue(ann.shows(own.getString(R.string.challenge_yourself_to_a_game)));
    }

    /** Ann, signed in, with Bob (invitations open) on her friend list, sharing the chat room. */
    private static SignedIn withFriend(String bob, String room) {
        // Bob is stored before Ann signs up, and his invitations are marked open.
        Screens.putPlayer(bob, "Bob Tester");
        SignedIn ann = SignedIn.player(100, 0);
        players().child(bob).child("invitingRoom").setValue("open");
        ann.playerRef.child("friends").setValue(Collections.singletonList(new Friend(bob, "Bob Tester", room, "", "", 0L, "", true, false)));
        // Runs the looper so the writes above are done before the profile is opened.
        SignedIn.idle();
        return ann;
    }

    private static UsersProfileFragment profileOf(SignedIn viewer, String userId) {
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        // The profile destination reads the shown player from the userId argument.
        viewer.activity.navController.navigate(R.id.usersProfileFragment, arguments);
        SignedIn.idle();
        return current(viewer);
    }

    private static UsersProfileFragment current(SignedIn viewer) {
        // The screen on display is the primary fragment of the nav host's child manager.
        return (UsersProfileFragment) viewer.activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DatabaseReference players() {
        return FirebaseDatabase.getInstance().getReference("Players");
    }
}
