/*
 * Builds a dialog whose content is a RecyclerView listing FaqAdapter's entries, with a close
 * button that only dismisses it.
 */
package messagedialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FaqAdapter;

import com.renvotra.connectfourgame.R;

/** The FAQ row of the settings screen: the questions and answers of FaqAdapter. */
public final class BugReportingMessageDialog extends DialogFragment {
    public static final String TAG = "BugReportingMessageDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        // A RecyclerView shows nothing without a layout manager, so one is set here;
        // LinearLayoutManager lays the entries out in one vertical column.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new FaqAdapter(requireContext()));
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.faq).setView(list)
                .setPositiveButton(R.string.close, null).create();
    }
}
