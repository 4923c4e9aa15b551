package com.renvotra.connectfourgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.renvotra.connectfourgame.activity.AppStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void upToDateReachesTheMainShellsFirstScreen() throws Exception {
        Activity screen = AppStart.launch("{\"currentVersion\":15,\"minVersion\":10,\"isUnderMaintenance\":false}");
        NavController navigation = Navigation.findNavController(screen, R.id.fragmentContainerView);
        assertEquals(navigation.getGraph().getStartDestinationId(), navigation.getCurrentDestination().getId());
    }

    @Test
    public void maintenanceReachesTheStatusScreen() throws Exception {
        Activity screen = AppStart.launch("{\"currentVersion\":15,\"minVersion\":10,\"isUnderMaintenance\":true,\"message\":\"Back soon\"}");
        assertTrue(screen instanceof AppStatusActivity);
        assertTrue(AppStart.visibleTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.under_maintenance)));
    }
}
