/*
 * A single test of the friend search page, which is pager page 2. It checks that a two-letter
 * query is rejected with an error on the box, that a case-differing prefix finds Bob's PlayerRank
 * entry, and that two taps on the add-friend icon leave exactly one request on each side.
 */
package com.renvotra.connectfourgame.fragment.friends;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.PlayerRank;

import firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendFragmentTest {
    @Test
    public void foundPlayerGetsOneFriendRequest() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        // The name is lowercased so that the upper-case query later differs from it only in case.
        String name = unique("zed").toLowerCase();
        Screens.putPlayer(bob, name);
        // Bob is written under PlayerRank as well, with the same name in both name fields, so that
        // the search has an entry to find.
        FirebaseDatabase.getInstance().getReference("PlayerRank").child(bob)
                .setValue(new PlayerRank(bob, name, name, "TR", 5, 50, 1, "", 0));
        Fragment search = Screens.friendsPage(Screens.openMain(), 2);
        EditText box = search.requireView().findViewById(R.id.editText);

        // A two-character query must set an error on the box.
        box.setText("ze");
        click(search, R.id.searchButton);
        assertNotNull(box.getError());

        // For example, the name "zedab12" gives the query "ZEDAB1", which is its first six
        // characters in upper case.
        box.setText(name.substring(0, 6).toUpperCase());
        click(search, R.id.searchButton);
        row(search, R.id.recView, 0).findViewById(R.id.imgAddFriend).performClick();
        idle();
        // The second tap on the same row must not add a second entry; the single-element lists
        // checked below prove this on both sides.
        row(search, R.id.recView, 0).findViewById(R.id.imgAddFriend).performClick();
        idle();

        assertEquals(Collections.singletonList(ann), read("Players/" + bob + "/friendRequestReceived"));
        assertEquals(Collections.singletonList(bob), read("Players/" + ann + "/friendRequestSent"));
    }
}
