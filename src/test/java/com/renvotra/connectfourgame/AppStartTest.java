/*
 * These tests check where the app lands on start for a given status JSON handed to
 * AppStart.launch. A signed-out device lands on the sign-in screen. A returning verified player
 * lands on the main menu showing their own points. Maintenance lands on AppStatusActivity. Each
 * test sets up the auth and database state first, then launches, then reads either the navigation
 * destination or the visible texts of the returned activity.
 */
package com.renvotra.connectfourgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.activity.AppStatusActivity;

import firebase.database.FirebaseDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * This status JSON is shared by the first two tests. Maintenance is off and currentVersion 15
     * is above minVersion 10, which is the case those tests expect to pass on into the navigation
     * shell.
     */
    private static final String UP_TO_DATE = "{\"currentVersion\":15,\"minVersion\":10,\"isUnderMaintenance\":false}";

    @Test
    public void upToDateReachesTheSignInScreenOnAFreshDevice() throws Exception {
        // Auth state lasts for the whole JVM, so an account signed in by an earlier test would
        // otherwise be forwarded past sign-in.
        FirebaseAuth.getInstance().signOut();
        Activity screen = AppStart.launch(UP_TO_DATE);
        NavController navigation = Navigation.findNavController(screen, R.id.fragmentContainerView);
        assertEquals(R.id.signInFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void aReturningVerifiedPlayerGoesStraightOnToTheMenuWithTheirOwnPoints() throws Exception {
        String uid = Screens.signedInPlayer("Ann Lee");
        // The cup count is written after signedInPlayer stored the record, so 150 replaces
        // whatever the record held.
        FirebaseDatabase.getInstance().getReference("Players").child(uid).child("playerPoint").child("cup").setValue(150);
        Activity screen = AppStart.launch(UP_TO_DATE);
        NavController navigation = Navigation.findNavController(screen, R.id.fragmentContainerView);
        assertEquals(R.id.mainMenuFragment, navigation.getCurrentDestination().getId());
        List<String> texts = AppStart.visibleTexts(screen.getWindow().getDecorView());
        // The name is matched by prefix so extra text after it still passes, while the points must
        // be the whole text "150"; the text list is the failure message.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Ann Lee")) && texts.contains("150"));
    }

    @Test
    public void maintenanceReachesTheStatusScreen() throws Exception {
        Activity screen = AppStart.launch("{\"currentVersion\":15,\"minVersion\":10,\"isUnderMaintenance\":true,\"message\":\"Back soon\"}");
        assertTrue(screen instanceof AppStatusActivity);
        assertTrue(AppStart.visibleTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.under_maintenance)));
    }
}
