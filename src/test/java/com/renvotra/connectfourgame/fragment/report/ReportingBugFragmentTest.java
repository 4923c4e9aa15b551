/*
 * Shows the bug report form for a signed-in player. Submitting it empty leaves ReportBug as it
 * was. Submitting it filled stores a report holding the player's id, the entered email and the
 * details, and the app returns to the main menu.
 */
package com.renvotra.connectfourgame.fragment.report;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportingBugFragmentTest {
    @Test
    public void reportIsStoredWithTheReporter() {
        String ann = Screens.signedInPlayer("Ann Tester");
        MainActivity activity = Screens.openMain();
        Fragment form = Screens.show(activity, R.id.reportingBugFragment, null);
        // Snapshot of ReportBug, compared after the empty submit.
        Object before = read("ReportBug");

        click(form, R.id.btnReport);
        // An unchanged ReportBug shows the empty form stored nothing.
        assertEquals(before, read("ReportBug"));

        ((EditText) form.requireView().findViewById(R.id.editTextEmail)).setText("ann@example.com");
        ((EditText) form.requireView().findViewById(R.id.editTextMoreDetails)).setText("The board froze " + ann);
        // The details include the player's uid, so this report can be told apart from others in
        // the shared tree.
        click(form, R.id.btnReport);

        // Reports sit under generated keys, so the test looks for the one whose reporterId is this
        // player. If there is none, report stays null and the next line throws.
        Map<?, ?> report = null;
        for (Object stored : ((Map<?, ?>) read("ReportBug")).values()) {
            if (ann.equals(((Map<?, ?>) stored).get("reporterId"))) {
                report = (Map<?, ?>) stored;
            }
        }
        assertEquals("The board froze " + ann, report.get("details"));
        assertEquals("ann@example.com", report.get("reporterEmail"));
        // After a stored report the app goes back to the main menu.
        assertEquals(R.id.mainMenuFragment, destination(activity));
    }
}
