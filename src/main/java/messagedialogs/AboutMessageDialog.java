/*
 * DialogFragment showing a fixed about title and message with one close button; because the
 * positive button has a null listener, tapping it only dismisses the dialog.
 */
package messagedialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvotra.connectfourgame.R;

/** The about row of the settings screen. */
public final class AboutMessageDialog extends DialogFragment {
    public static final String TAG = "AboutMessageDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.about)
                .setMessage(R.string.about_message).setPositiveButton(R.string.close, null).create();
    }
}
