/*
 * Opens the chat through the chat button on the friends list's first row, cancels the policy
 * dialog, and checks that the app goes back to the friends hub. It also checks that the stored
 * "chatPolicy" preference still reads true, so the policy will be asked again. The friend entry is
 * stored before the main screen opens, so the list shows it.
 */
package app.friends;

import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.Friend;

import dynamite.DynamiteUtils;

import firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Refusing the chat policy leaves the chat, back to the friends list, and asks again next time. */
@RunWith(RobolectricTestRunner.class)
public class ChatNavigationActionTest {
    @Test
    public void cancellingThePolicyGoesBack() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(
                Collections.singletonList(new Friend(bob, "Bob Tester", "room" + bob, "", "", 0L, "", true, false)));
        MainActivity activity = Screens.openMain();
        // Page 0 of the friends hub is the friends list, and row 0 is Bob's only entry.
        row(Screens.friendsPage(activity, 0), R.id.recView, 0).findViewById(R.id.btnChat).performClick();
        idle();
        // The chat is the current screen before the dialog is answered, so the later check proves
        // a real move back.
        assertEquals(R.id.chatFragment, destination(activity));

        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idle();

        assertEquals(R.id.friendsViewPageFragment, destination(activity));
        // Cancelling must leave the preference reading true.
        assertEquals(true, DynamiteUtils.getPreference(true, "chatPolicy"));
    }
}
