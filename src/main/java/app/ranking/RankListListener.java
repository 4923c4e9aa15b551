package app.ranking;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renvotra.connectfourgame.fragment.friends.SearchFriendFragment;
import com.renvotra.connectfourgame.model.PlayerRank;

import androidx.lifecycle.ViewModelProvider;

import app.state2.InviteViewModel;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a PlayerRank query result into a list of players, chosen by kind: 2 shows them as the
 * search results, 3 posts the coin ranking, 4 the cup ranking and 5 the star ranking to the view
 * model the tabs observe.
 */
public final class RankListListener implements ValueEventListener, OnCompleteListener {
    public final Fragment fragment;
    public final int kind;

    public RankListListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            onDataChange((DataSnapshot) task.getResult());
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Results that arrive after the screen has gone are dropped.
        if (!fragment.isAdded()) {
            return;
        }
        List<PlayerRank> players = new ArrayList<>();
        // Children whose value reads as null are skipped. The rest keep snapshot order.
        for (DataSnapshot child : snapshot.getChildren()) {
            PlayerRank player = child.getValue(PlayerRank.class);
            if (player != null) {
                players.add(player);
            }
        }
        if (kind == 2) {
            SearchFriendFragment searchFragment = (SearchFriendFragment) fragment;
            // With no adapter yet, the search results are dropped, not kept for later.
            if (searchFragment.friendAdapter != null) {
                searchFragment.friendAdapter.items.clear();
                searchFragment.friendAdapter.items.addAll(players);
                searchFragment.friendAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Scoped to the activity, so every ranking tab gets the same view model. setValue must be
        // called on the main thread.
        InviteViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(InviteViewModel.class);
        if (kind == 3) {
            viewModel.loadingLiveData.setValue(players);
        } else if (kind == 4) {
            viewModel.cupRanking.setValue(players);
        } else {
            viewModel.starRanking.setValue(players);
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
