/*
 * Checks the chat's challenge button against the friend's Players/<id>/invitingRoom value.
 * openChat is shared with other tests: it stores the friendship, opens the chat with room and
 * receiverId arguments, and agrees to the policy dialog that opening the chat shows. When the
 * friend's value is "open", the challenge writes "board" plus the sender's id there and navigates
 * to the invite screen. For "disabled", or for a board value already held by another player, it
 * shows a snackbar and leaves the value and the screen as they were. lastSnackbarText reads that
 * snackbar from the view tree.
 */
package app.friends;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.Friend;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The challenge button of the chat invites the friend to a game room. */
@RunWith(RobolectricTestRunner.class)
public class ChatClickListenerTest {
    /** Ann (signed in) and Bob are friends in room; opens Ann's chat with Bob and agrees to the policy. */
    public static Fragment openChat(MainActivity activity, String ann, String bob, String room) {
        // Ann's friends list is replaced by a single entry for Bob that carries the chat room. The
        // other text fields are empty and the date is 0.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(
                Collections.singletonList(new Friend(bob, "Bob Tester", room, "", "", 0L, "", true, false)));
        Bundle arguments = new Bundle();
        arguments.putString("room", room);
        arguments.putString("receiverId", bob);
        Fragment chat = Screens.show(activity, R.id.chatFragment, arguments);
        // The chat is usable only after the policy is agreed to, and the latest dialog is the one
        // that opening the chat showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        return chat;
    }

    @Test
    public void challengeInvitesAnOpenFriendToTheBoard() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        // "open" marks Bob as free to be invited.
        FirebaseDatabase.getInstance().getReference("Players").child(bob).child("invitingRoom").setValue("open");
        MainActivity activity = Screens.openMain();
        Fragment chat = openChat(activity, ann, bob, unique("room"));

        click(chat, R.id.btnChallenge);

        // With Ann's uid A and Bob's uid B, Bob's invitingRoom becomes "boardA". The invite screen
        // then gets room "boardAB" and player_mode 1.
        assertEquals("board" + ann, read("Players/" + bob + "/invitingRoom"));
        assertEquals(R.id.inviteGameFragment, destination(activity));
        assertEquals("board" + ann + bob, Screens.current(activity).requireArguments().getString("room"));
        assertEquals(1, Screens.current(activity).requireArguments().getInt("player_mode"));
    }

    @Test
    public void challengeTellsWhyTheFriendCannotPlay() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        DatabaseReference bobsRoom = FirebaseDatabase.getInstance().getReference("Players").child(bob).child("invitingRoom");
        bobsRoom.setValue("disabled");
        MainActivity activity = Screens.openMain();
        Fragment chat = openChat(activity, ann, bob, unique("room"));

        click(chat, R.id.btnChallenge);
        // For "disabled", the snackbar uses user_disabled_invitation with the friend's stored
        // name.
        assertEquals(chat.getString(R.string.user_disabled_invitation, "Bob Tester"), lastSnackbarText(activity.getWindow().getDecorView()));

        // A board value naming another player means Bob is already taken.
        String busy = "board" + unique("cid");
        bobsRoom.setValue(busy);
        click(chat, R.id.btnChallenge);
        assertEquals(chat.getString(R.string.user_is_not_available, "Bob Tester"), lastSnackbarText(activity.getWindow().getDecorView()));
        // The busy value must not be overwritten, and the chat stays the current screen.
        assertEquals(busy, read("Players/" + bob + "/invitingRoom"));
        assertEquals(R.id.chatFragment, destination(activity));
    }

    /** The text of the snackbar shown last under the view, or null. */
    private static String lastSnackbarText(View view) {
        // The whole tree is walked, and each later match replaces an earlier one, so the result is
        // the match found last in drawing order.
        String found = null;
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found = ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = lastSnackbarText(((ViewGroup) view).getChildAt(i));
                // A subtree with no snackbar text keeps the match found so far.
                found = text != null ? text : found;
            }
        }
        return found;
    }
}
