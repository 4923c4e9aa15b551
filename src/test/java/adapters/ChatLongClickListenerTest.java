/*
 * Seeds one chat message from the signed-in player to a friend, opens that chat screen,
 * long-presses the message row's text layout, then reads the system clipboard back. The chat is
 * opened through ChatClickListenerTest.openChat, which stores the friendship and agrees to the
 * policy dialog, so this test relies on that helper's setup.
 */
package adapters;

import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.ChatMessage;

import firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A long press on one's own chat message copies its text to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ChatLongClickListenerTest {
    @Test
    public void longPressCopiesTheMessage() {
        String ann = Screens.signedInPlayer("Ann Tester");
        String bob = unique("bob");
        Screens.putPlayer(bob, "Bob Tester");
        String room = unique("room");
        // The message is pushed under chat/<room> before the screen opens, and it is the room's
        // only message, so it is the row at index 0 below.
        FirebaseDatabase.getInstance().getReference("chat").child(room).push()
                .setValue(new ChatMessage(ann, bob, "see you at eight", 1L, ""));
        MainActivity activity = Screens.openMain();
        Fragment chat = app.friends.ChatClickListenerTest.openChat(activity, ann, bob, room);
        idle();

        row(chat, R.id.chatRecycler, 0).findViewById(R.id.textLayout).performLongClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must carry the message text.
        assertEquals("see you at eight", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clip's label must also be "message".
        assertEquals("message", clipboard.getPrimaryClip().getDescription().getLabel());
    }
}
