/*
 * Stores one incoming friend request from Bob on Ann's record, then opens the requests page (page
 * 1 of the friends hub). It taps the avatar in the first row and checks that the profile screen
 * holds Bob's id and the record stored for him, by username.
 */
package app.friends;

import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;

import firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping the avatar of a friend request opens the asker's profile. */
@RunWith(RobolectricTestRunner.class)
public class FriendsRequestActionsTest {
    @Test
    public void avatarOpensTheAskersProfile() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        // The request is stored before the main screen opens, so the requests list shows Bob as
        // its only row.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friendRequestReceived")
                .setValue(Collections.singletonList(bob));
        MainActivity activity = Screens.openMain();
        Fragment requests = Screens.friendsPage(activity, 1);

        // Only the avatar view is clicked, not the whole row, so this checks the avatar's own
        // action.
        row(requests, R.id.recView, 0).findViewById(R.id.profileImage).performClick();
        idle();

        assertEquals(R.id.usersProfileFragment, destination(activity));
        UsersProfileFragment profile = (UsersProfileFragment) Screens.current(activity);
        assertEquals(bob, profile.userId);
        assertEquals("Bob Tester", profile.viewedPlayer.getPlayerDetails().getUsername());
    }
}
