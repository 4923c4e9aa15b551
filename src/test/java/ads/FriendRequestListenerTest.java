/*
 * Checks each refusal rule of CoinRepository.sendFriendRequest. For every rule, a fresh sender
 * gets one list entry that breaks it, the record is stored, and a request is sent to a new target.
 * The callback's message and sent flag are captured. refusedRequest also asserts that the target's
 * friendRequestReceived is still absent, so every case proves that nothing was written as well as
 * that the request was refused. Expected answers come from refusal, which resolves the app's own
 * string resources, so the comparison follows the resource text rather than a copy of it.
 */
package ads;

import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.CoinRepository;

/** A friend request is refused, with its own message and nothing written, for each rule it breaks. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestListenerTest {
    /**
     * This application context resolves the expected strings and is also the context passed to
     * sendFriendRequest, so both use the same resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores a sender whose lists get the setup, sends its request to a new player, returns the answer. */
    private List<Object> refusedRequest(java.util.function.BiConsumer<PlayerModel, String> setup) {
        // Fresh ids per call keep the five cases apart, since they all write into the same
        // database during the test.
        String sender = unique("ann");
        String target = unique("bob");
        Screens.putPlayer(target, "Bob Tester");
        PlayerModel player = Screens.putPlayer(sender, "Ann Tester");
        // The setup edits the player object before it is stored, so the rule is present both in
        // the stored record and in the object passed as the sender.
        setup.accept(player, target);
        FirebaseDatabase.getInstance().getReference("Players").child(sender).setValue(player);
        idle();
        List<Object> answer = new ArrayList<>();
        // The callback appends the message, then the sent flag, so the answer compares directly
        // with refusal's two-element list. Returning null satisfies the callback's value-returning
        // signature.
        new CoinRepository().sendFriendRequest(player, sender, target, context, (message, sent) -> {
            answer.add(message);
            answer.add(sent);
            return null;
        });
        idle();
        // A refused request must leave the target's incoming list unwritten.
        assertNull(read("Players/" + target + "/friendRequestReceived"));
        return answer;
    }

    private List<Object> refusal(int message) {
        // List.of keeps the same order as the captured answer: the resolved message first, then
        // false for not sent.
        return List.of(context.getString(message), false);
    }

    @Test
    public void eachRuleRefusesWithItsMessage() {
        // The cases are, in order: already sent, already received, already friends, blocked by the
        // target, and having blocked the target. Each case expects its own message.
        assertEquals(refusal(R.string.you_ve_already_sent_a_friend_request_to_this_user),
                refusedRequest((player, target) -> player.setFriendRequestSent(Collections.singletonList(target))));
        assertEquals(refusal(R.string.this_user_has_already_sent_you_a_friend),
                refusedRequest((player, target) -> player.setFriendRequestReceived(Collections.singletonList(target))));
        assertEquals(refusal(R.string.this_user_is_already_your_friend),
                refusedRequest((player, target) -> player.setFriends(Collections.singletonList(new Friend(target, "Bob Tester", "room", "", "", 0L, "", true, false)))));
        assertEquals(refusal(R.string.you_are_currently_blocked_by_this_user),
                refusedRequest((player, target) -> player.setBlockedByUsers(Collections.singletonList(target))));
        assertEquals(refusal(R.string.you_can_t_send_friend_request),
                refusedRequest((player, target) -> player.setBlockedUsers(Collections.singletonList(target))));
    }
}
