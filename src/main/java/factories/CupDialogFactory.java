package factories;

import android.os.Bundle;

import cup.CupDialogFragment;

/** Builds the league table dialog for a cup count. */
public final class CupDialogFactory {
    private CupDialogFactory() {
    }

    /**
     * The cup count goes into the arguments rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static CupDialogFragment create(int cup) {
        Bundle arguments = new Bundle();
        arguments.putInt("cup", cup);
        CupDialogFragment dialog = new CupDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }
}
