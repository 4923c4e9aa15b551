package firebase.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up completion (TaskHandler kind 5, then kind 6) stores the new player under
 * Players/uid; the game reads it back as a PlayerModel and follows its changes. TaskHandler is not
 * in the build yet, so this makes the same calls it makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRecordTest {
    @Test
    public void signedUpPlayerIsReadBackAndFollowed() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("ann@example.com", "secret1");
        String uid = auth.getCurrentUser().getUid();
        PlayerModel player = new PlayerModel();
        player.setUserId(uid);
        player.setEmail("ann@example.com");
        player.getPlayerDetails().setUsername("Ann Lee");
        player.setPlayerPoint(new PlayerPoint(1, 0, 50, 0, 0, 0, 0, 0, 0, new com.renvotra.connectfourgame.model.Star()));

        DatabaseReference playerRef = FirebaseDatabase.getInstance().getReference("Players").child(uid);
        Task<Void> write = playerRef.setValue(player);
        playerRef.child("playerDetails").child("joiningDate").setValue(ServerValues.serverValues);
        List<PlayerModel> seen = new ArrayList<>();
        ValueEventListener listener = playerRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(snapshot.getValue(PlayerModel.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();

        assertTrue(write.isSuccessful());
        assertEquals(1, seen.size());
        long joiningDate = seen.get(0).getPlayerDetails().getJoiningDate();
        assertTrue(Math.abs(System.currentTimeMillis() - joiningDate) < 60_000);
        player.getPlayerDetails().setJoiningDate(joiningDate);
        assertEquals(player, seen.get(0));

        playerRef.child("playerPoint").child("coin").setValue(120);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertEquals(120, seen.get(1).getPlayerPoint().getCoin());

        playerRef.removeEventListener(listener);
        playerRef.child("playerPoint").child("coin").setValue(70);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, seen.size());
    }
}
