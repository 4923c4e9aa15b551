/*
 * Stores a player with a friend who shares a chat room holding one message from that friend. It
 * opens the chat, long-presses the message and confirms, which reaches the user report form. It
 * then ticks abuse and submits. The stored report must name the friend, have abuse true and hate
 * false, and the app must return to the chat.
 */
package com.renvotra.connectfourgame.fragment.report;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.ChatMessage;
import com.renvotra.connectfourgame.model.Friend;

import dynamite.DynamiteUtils;

import firebase.database.FirebaseDatabase;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportingUserFragmentTest {
    @Test
    public void friendsChatMessageLeadsToAReportOfThatFriend() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        String room = unique("room");
        // Writes the friends list directly, with one Friend entry pointing at Bob and the shared
        // room.
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("friends").setValue(
                Collections.singletonList(new Friend(bob, "Bob Tester", room, "", "", 0L, "", true, false)));
        // The only message in the room, from Bob to Ann, so it is chat row 0.
        FirebaseDatabase.getInstance().getReference("chat").child(room).push().setValue(new ChatMessage(bob, ann, "rude words", 1L, ""));
        MainActivity activity = Screens.openMain();
        DynamiteUtils.putPreference(Boolean.FALSE, "chatPolicy");
        // The chat screen takes the room and the other player's id as its arguments.
        Bundle arguments = new Bundle();
        arguments.putString("room", room);
        arguments.putString("receiverId", bob);
        Fragment chat = Screens.show(activity, R.id.chatFragment, arguments);

        // A long press on the message's text layout opens a dialog, and confirming it opens the
        // report form for the sender.
        row(chat, R.id.chatRecycler, 0).findViewById(R.id.textLayout).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals(R.id.reportingFragment, destination(activity));
        Fragment form = Screens.current(activity);
        ((CheckBox) form.requireView().findViewById(R.id.checkAbuse)).setChecked(true);
        click(form, R.id.btnReport);

        // Reports under ReportUser have generated keys. The one whose reporterId is Ann is taken,
        // and report stays null if none matches.
        Map<?, ?> report = null;
        for (Object stored : ((Map<?, ?>) read("ReportUser")).values()) {
            if (ann.equals(((Map<?, ?>) stored).get("reporterId"))) {
                report = (Map<?, ?>) stored;
            }
        }
        assertEquals(bob, report.get("reportedId"));
        assertEquals(true, report.get("abuse"));
        // Unticked reasons are stored as false.
        assertEquals(false, report.get("hate"));
        // Submitting returns to the chat the report started from.
        assertEquals(R.id.chatFragment, destination(activity));
    }
}
