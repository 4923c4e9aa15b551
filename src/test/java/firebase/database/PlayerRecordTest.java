/*
 * Runs MainActivity under Robolectric, walks the navigation graph to sign-up, submits the form,
 * then follows the stored Players/uid record with a value listener. Each asynchronous step is
 * flushed by idling the main looper before it is checked, and the list of snapshots counts every
 * delivery.
 */
package firebase.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sign-up screen's completion (SignUpCompleteListener, then TaskHandler kinds 5 and 6) stores
 * the new player under Players/uid; the game reads it back as a PlayerModel and follows its changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRecordTest {
    @Test
    public void signedUpPlayerIsReadBackAndFollowed() {
        // The try closes the controller when the test ends, also after a failed assertion.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            NavController navigation = Navigation.findNavController(activity, R.id.fragmentContainerView);
            navigation.navigate(R.id.emailSignInFragment);
            // Sign-up is pushed on top of email sign-in, the screen the test later expects to be
            // back on.
            navigation.navigate(R.id.signUpFragment);
            // Idling lets the fragment's views exist before they are looked up.
            shadowOf(getMainLooper()).idle();
            // The nanosecond clock gives a new address on each run, so sign-up does not meet an
            // account left by an earlier run.
            String email = "ann" + System.nanoTime() + "@example.com";
            ((TextView) activity.findViewById(R.id.nameEditText)).setText("Ann Lee");
            ((TextView) activity.findViewById(R.id.emailEditText)).setText(email);
            ((TextView) activity.findViewById(R.id.passwordEditText1)).setText("secret12");
            ((TextView) activity.findViewById(R.id.passwordEditText2)).setText("secret12");
            activity.findViewById(R.id.signUpButton).performClick();
            shadowOf(getMainLooper()).idle();

            // If sign-up did not sign the user in, the current user is null and the test fails
            // with an exception here.
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            assertEquals(R.id.emailSignInFragment, navigation.getCurrentDestination().getId());
            DatabaseReference playerRef = FirebaseDatabase.getInstance().getReference("Players").child(uid);
            List<PlayerModel> seen = new ArrayList<>();
            // addValueEventListener answers the listener it was given; it is kept so it can be
            // removed later.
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

            assertEquals(1, seen.size());
            PlayerModel player = seen.get(0);
            assertEquals(uid, player.getUserId());
            assertEquals(email, player.getEmail());
            assertEquals("Ann Lee", player.getPlayerDetails().getUsername());
            // Ann Lee lower-cased with the space dropped gives annlee.
            assertEquals("annlee", player.getPlayerDetails().getUsernameLowerCase());
            assertEquals(1L, player.getPlayerDetails().getNumOfUpdatedUsername());
            assertEquals(50, player.getPlayerPoint().getCoin());
            // The joining date is in epoch milliseconds and must fall within a minute of now.
            assertTrue(Math.abs(System.currentTimeMillis() - player.getPlayerDetails().getJoiningDate()) < 60_000);

            // Writing a child of the node fires the node's listener again with the whole record,
            // so a second PlayerModel carries the new coin.
            playerRef.child("playerPoint").child("coin").setValue(120);
            shadowOf(getMainLooper()).idle();
            assertEquals(2, seen.size());
            assertEquals(120, seen.get(1).getPlayerPoint().getCoin());

            playerRef.removeEventListener(listener);
            // After removal the write of 70 must reach no one, leaving two snapshots.
            playerRef.child("playerPoint").child("coin").setValue(70);
            shadowOf(getMainLooper()).idle();
            assertEquals(2, seen.size());
        }
    }
}
