/*
 * Shows IconLanguageAdapter's list in a dialog with a title and no buttons. The adapter's onSelect
 * callback closes the dialog and then recreates the host activity.
 */
package messagedialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.IconLanguageAdapter;

import com.renvotra.connectfourgame.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The language row of the settings screen: picking a language restarts the screen in it. */
public final class SettingsMessageDialog extends DialogFragment {
    public static final String TAG = "SettingsMessageDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        IconLanguageAdapter adapter = new IconLanguageAdapter(requireContext());
        // Recreating the activity rebuilds its views with the current configuration. Dismissing
        // first removes this fragment, so it is not restored along with the recreated activity.
        adapter.onSelect = (Function0<Unit>) () -> {
            dismiss();
            requireActivity().recreate();
            return Unit.INSTANCE;
        };
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.language).setView(list).create();
    }
}
