/*
 * Before each test, signed-in Ann has Bob and Cid as friends, with Bob first, and Bob has Ann; the
 * friends tab is then opened. removeBob long-presses row 0 and confirms the dialog with the block
 * box set as asked. The tests then read database paths to check both players' records. The
 * blocking case also sends a later request from Bob through CoinRepository and expects a refusal
 * with nothing written. The last test taps the row and checks the profile screen.
 */
package app.friends;

import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.Friend;

import firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import repository.CoinRepository;

/** The friends list's row actions: profile, and the long-press remove (optionally block) dialog. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentActionsTest {
    private String ann;
    private String bob;
    private MainActivity activity;
    private Fragment friends;

    @Before
    public void annAndBobAreFriends() {
        ann = Screens.signedInPlayer("Ann Tester");
        bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        String cid = unique("cid");
        // Bob is listed first so that row 0 is his. Cid is a second entry that must survive Bob's
        // removal.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(List.of(
                new Friend(bob, "Bob Tester", "room" + bob, "", "", 0L, "", true, false),
                new Friend(cid, "Cid Tester", "room" + cid, "", "", 0L, "", true, false)));
        // Bob's side of the friendship uses the same room, so removal can be checked on both
        // records.
        FirebaseDatabase.getInstance().getReference("Players").child(bob).child("friends").setValue(
                Collections.singletonList(new Friend(ann, "Ann Tester", "room" + bob, "", "", 0L, "", true, false)));
        activity = Screens.openMain();
        friends = Screens.friendsPage(activity, 0);
    }

    /** Long-presses Bob's row and answers the remove dialog, ticking "block" when asked. */
    private void removeBob(boolean block) {
        row(friends, R.id.recView, 0).performLongClick();
        idle();
        // The latest dialog is the remove dialog opened by the long press.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBoxBlock)).setChecked(block);
        dialog.findViewById(R.id.btnConfirm).performClick();
        idle();
    }

    private static String uidAt(String path, int index) {
        // read returns the stored list as a List of Maps, one per entry, and this picks the "uid"
        // value of one entry.
        return (String) ((Map<?, ?>) ((List<?>) read(path)).get(index)).get("uid");
    }

    @Test
    public void removingDropsTheLinkOnBothSides() {
        removeBob(false);

        // One friend remains, and it is not Bob, so Cid's entry is the one kept.
        assertEquals(1, ((List<?>) read("Players/" + ann + "/friends")).size());
        assertFalse(bob.equals(uidAt("Players/" + ann + "/friends", 0)));
        // Bob's only entry is removed, so his friends path is expected to be absent rather than an
        // empty list.
        assertNull(read("Players/" + bob + "/friends"));
        // Without the block box ticked, Ann's blocked list is never written.
        assertNull(read("Players/" + ann + "/blockedUsers"));
        // The list on screen shrinks to one row as well.
        assertEquals(1, ((RecyclerView) friends.requireView().findViewById(R.id.recView)).getAdapter().getItemCount());
    }

    @Test
    public void blockingAlsoRefusesTheirLaterRequest() {
        removeBob(true);

        assertNull(read("Players/" + bob + "/friends"));
        // Blocking writes both directions: Bob into Ann's blockedUsers and Ann into Bob's
        // blockedByUsers.
        assertEquals(Collections.singletonList(bob), read("Players/" + ann + "/blockedUsers"));
        assertEquals(Collections.singletonList(ann), read("Players/" + bob + "/blockedByUsers"));

        List<Object> result = new ArrayList<>();
        // Bob is now the sender and Ann the target, and null is passed where a player record is
        // expected.
        new CoinRepository().sendFriendRequest(null, bob, ann, activity, (message, sent) -> {
            result.add(message);
            result.add(sent);
            return null;
        });
        idle();
        // From Bob's side the refusal reads "you are currently blocked by this user", with sent
        // false.
        assertEquals(List.of(activity.getString(R.string.you_are_currently_blocked_by_this_user), false), result);
        assertNull(read("Players/" + ann + "/friendRequestReceived"));
    }

    @Test
    public void rowOpensTheFriendsProfile() {
        row(friends, R.id.recView, 0).performClick();
        idle();

        assertEquals(R.id.usersProfileFragment, destination(activity));
        UsersProfileFragment profile = (UsersProfileFragment) Screens.current(activity);
        assertEquals(bob, profile.userId);
        // The profile holds Bob's id and his record as loaded, with the username stored earlier.
        assertEquals("Bob Tester", profile.viewedPlayer.getPlayerDetails().getUsername());
    }
}
