package cup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LeagueAdapter;

/**
 * The league table: every league with its cup range and rewards, the one the player's cups
 * (argument "cup") fall in highlighted.
 */
public final class CupDialogFragment extends DialogFragment {
    public static final String TAG = "CupDialogFragment";

    /**
     * The list is built in code, with no layout file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView leagueList = new RecyclerView(requireContext());
        leagueList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // requireArguments throws IllegalStateException when no arguments were set. A missing
        // "cup" reads as 0.
        leagueList.setAdapter(new LeagueAdapter(requireContext(), requireArguments().getInt("cup")));
        return leagueList;
    }
}
