/*
 * Click handler for the bug report screen's buttons. Kind 1 asks the fragment to send its report,
 * and any other kind pops the screen off the navigation stack through the fragment's
 * NavController.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.renvotra.connectfourgame.fragment.report.ReportingBugFragment;

/** Bug report buttons: 1 sends the report, 0 (cancel) and 2 (back) leave the screen. */
public final class BugClickListener implements View.OnClickListener {
    public final ReportingBugFragment fragment;
    public final int kind;

    public BugClickListener(ReportingBugFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            fragment.sendReport();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
