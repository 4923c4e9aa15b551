/*
 * These tests drive AppStatusActivity directly through an intent that carries a status code and an
 * optional message. Code 1 shows the maintenance title with the given message, and its button
 * finishes the activity. Code 2 shows the update title, and its button starts an intent for the
 * app's store page.
 */
package com.renvotra.connectfourgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renvotra.connectfourgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStatusActivityTest {
    /**
     * Puts the code and message under the extras "applicationStatus" and
     * "applicationStatusMessage", then runs setup, which takes the activity through create, start
     * and resume; the message may be null, as in the update test.
     */
    private static ActivityController<AppStatusActivity> open(int status, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStatusActivity.class)
                .putExtra("applicationStatus", status).putExtra("applicationStatusMessage", message);
        return Robolectric.buildActivity(AppStatusActivity.class, intent).setup();
    }

    @Test
    public void maintenanceShowsTheServerMessageAndExits() {
        // The controller is closed by try-with-resources, which destroys the activity at the end
        // of the test.
        try (ActivityController<AppStatusActivity> controller = open(1, "Back soon")) {
            AppStatusActivity activity = controller.get();
            assertEquals(activity.getString(R.string.under_maintenance), ((TextView) activity.findViewById(R.id.txtMessageTitle)).getText().toString());
            assertEquals("Back soon", ((TextView) activity.findViewById(R.id.txtMessageTitle2)).getText().toString());
            activity.findViewById(R.id.btnUpdateApplication).performClick();
            // isFinishing shows that the button ended the activity instead of leaving the status
            // screen up.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void requiredUpdateOpensTheStorePage() {
        try (ActivityController<AppStatusActivity> controller = open(2, null)) {
            AppStatusActivity activity = controller.get();
            assertEquals(activity.getString(R.string.new_update_available), ((TextView) activity.findViewById(R.id.txtMessageTitle)).getText().toString());
            activity.findViewById(R.id.btnUpdateApplication).performClick();
            // getNextStartedActivity returns the intent the click recorded, without opening
            // anything; its data must be the market details URI for the app's own package id.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.renvotra.connectfourgame", store.getDataString());
        }
    }
}
