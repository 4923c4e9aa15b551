/*
 * Sends a chat message between two friends and checks where it lands: the room under chat, the
 * sender's friend entry and the receiver's. Both players are stored under Players with friend
 * entries pointing at each other and at one room. The chat destination is then opened with the
 * room and the receiver as arguments. A message pushed straight into the room afterwards must show
 * up in the screen's list.
 */
package com.renvotra.connectfourgame.fragment.friends;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.ChatMessage;
import com.renvotra.connectfourgame.model.Friend;

import dynamite.DynamiteUtils;

import firebase.database.FirebaseDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    @Test
    public void sentMessageReachesRoomAndBothFriendEntries() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        String room = unique("room");
        // Each friend entry names the other player and the same room, and the two entries differ
        // only in their flags.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(
                Collections.singletonList(new Friend(bob, "Bob Tester", room, "", "", 0L, "", false, false)));
        FirebaseDatabase.getInstance().getReference("Players").child(bob).child("friends").setValue(
                Collections.singletonList(new Friend(ann, "Ann Tester", room, "", "", 0L, "", true, false)));
        Bundle arguments = new Bundle();
        arguments.putString("room", room);
        arguments.putString("receiverId", bob);
        Fragment chat = Screens.show(Screens.openMain(), R.id.chatFragment, arguments);

        // Opening the chat shows a policy dialog first, and agreeing to it stores chatPolicy as
        // false.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        assertEquals(Boolean.FALSE, DynamiteUtils.getPreference(Boolean.TRUE, "chatPolicy"));
        // Agreeing also marks Ann's entry for Bob as seen, under the field name massageSeen as it
        // stands.
        assertEquals(true, read("Players/" + ann + "/friends/0/massageSeen"));

        ((EditText) chat.requireView().findViewById(R.id.editTextBox)).setText("hello bob");
        click(chat, R.id.btnSend);

        // The room holds only this message under its push key, so the first value is the one just
        // sent.
        Map<?, ?> messages = (Map<?, ?>) read("chat/" + room);
        Map<?, ?> sent = (Map<?, ?>) messages.values().iterator().next();
        assertEquals(ann, sent.get("senderId"));
        assertEquals(bob, sent.get("receiverId"));
        assertEquals("hello bob", sent.get("text"));
        assertEquals("hello bob", read("Players/" + ann + "/friends/0/lastMessage"));
        assertEquals("hello bob", read("Players/" + bob + "/friends/0/lastMessage"));
        // The receiver's entry gets the text as both the last message and the last received one,
        // and is marked unseen.
        assertEquals("hello bob", read("Players/" + bob + "/friends/0/lastReceivedMessage"));
        assertEquals(false, read("Players/" + bob + "/friends/0/massageSeen"));

        // A reply is written directly to the database, not through the screen, so the list must
        // pick it up from the room and count two messages after the looper runs.
        FirebaseDatabase.getInstance().getReference("chat").child(room).push()
                .setValue(new ChatMessage(bob, ann, "hi ann", 1L, ""));
        idle();
        RecyclerView list = chat.requireView().findViewById(R.id.chatRecycler);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
