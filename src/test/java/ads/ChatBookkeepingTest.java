/*
 * Stores a two-entry friends list for one player and attaches two single-value listeners to an
 * orderByChild("uid").equalTo("bob") query that write the last message and the seen flag. It then
 * reads the whole list back and checks that only the matched entry changed. Listener results
 * arrive through the main looper, so the looper is idled once after the writes are queued and
 * again after the read-back listener is attached.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvotra.connectfourgame.model.Friend;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sending a chat message marks the friend entry found by uid with the last message, its server
 * time and an unread flag; the other entries stay as they were. These are the queries
 * CoinRepository.updateLastMessage and setChatRead make (CoinRepository is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBookkeepingTest {
    @Test
    public void messageMarksOnlyThatFriendsEntry() {
        Friend cid = new Friend();
        cid.setUid("cid");
        Friend bob = new Friend();
        bob.setUid("bob");
        DatabaseReference friends = FirebaseDatabase.getInstance().getReference("Players").child("chatAnn").child("friends");
        // A Java list is stored with index keys, so cid sits at 0 and bob at 1, and the
        // index-based asserts below rely on that.
        friends.setValue(Arrays.asList(cid, bob));

        // The query matches only the entry whose uid is "bob". The listener gets the friends
        // reference so it can write "hi" back into that entry.
        friends.orderByChild("uid").equalTo("bob").addListenerForSingleValueEvent(new LastMessageListener(friends, "hi", 0));
        // The false here is the seen flag, read back below as getMassageSeen() false for bob.
        friends.orderByChild("uid").equalTo("bob").addListenerForSingleValueEvent(new MassageSeenListener(friends, false));
        // Idling delivers both query results, so both writes happen before the list is read.
        shadowOf(getMainLooper()).idle();

        List<Friend> stored = new ArrayList<>();
        friends.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Each child is converted to a Friend in storage order, so stored.get(0) is
                    // cid and stored.get(1) is bob.
                    stored.add(child.getValue(Friend.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();

        // The unmatched entry must still read an empty last message and seen true.
        assertEquals("", stored.get(0).getLastMessage());
        assertTrue(stored.get(0).getMassageSeen());
        assertEquals("hi", stored.get(1).getLastMessage());
        assertFalse(stored.get(1).getMassageSeen());
        // The date comes from the server clock, so it is only checked to lie within 60 seconds of
        // local time.
        assertTrue(Math.abs(System.currentTimeMillis() - stored.get(1).getLastMessageDate()) < 60_000);
    }
}
