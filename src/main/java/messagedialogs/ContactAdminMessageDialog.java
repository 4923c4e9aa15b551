package messagedialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import adapters.ActionClickListener;

import com.renvotra.connectfourgame.R;

/** The contact row of the settings screen: writing to the team by email. */
public final class ContactAdminMessageDialog extends DialogFragment {
    public static final String TAG = "ContactAdminMessageDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button starts with a null listener. The real one is set in onStart, because
        // the buttons exist only once the dialog is shown.
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.contact_us)
                .setMessage(R.string.contact_us_message).setPositiveButton(R.string.send_email, null)
                .setNegativeButton(R.string.close, null).create();
    }

    @Override
    public void onStart() {
        // The dialog is shown in super.onStart, so getButton returns the button only after that
        // call. With a listener set this way, a click does not close the dialog.
        super.onStart();
        // The mail button opens the mail app, or says that there is none.
        ((AlertDialog) requireDialog()).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(
                new ActionClickListener(5, requireContext().getPackageManager(), this));
    }
}
