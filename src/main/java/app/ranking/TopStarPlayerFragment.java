/*
 * Shows the star leaderboard. It mirrors the cup screen but queries by star and passes both
 * observed values to TopPlayerRankListener. onCreateView binds the layout and observes the current
 * player (mode 0). onResume observes starRanking (mode 1) and runs loadStarRanking, which
 * pull-to-refresh also calls. The listener reads binding and playerModel directly, so these public
 * fields are state shared between this fragment and its callbacks.
 */
package app.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.TopPlayerBinding;


import app.handler.BaseFragment;

import app.game.callbacks.FragmentViewModelAccessor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.fragment.handlers.DatabaseSupplier;
import app.state2.InviteViewModel;

import firebase.database.FirebaseDatabase;

public final class TopStarPlayerFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public TopPlayerBinding binding;
    public final Lazy viewModel;

    public PlayerModel playerModel = new PlayerModel();

    public TopStarPlayerFragment() {
        super();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(17, this), new DatabaseSupplier(this, 22), new FragmentViewModelAccessor(18, this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // i tracks the id being looked up. The lookups below pass the id constants directly, so i
        // has to be kept in step by hand or the exception message will name the wrong view.
        int i = R.id.playerCup;
        View inflate = inflater.inflate(R.layout.fragment_top_star_player, container, false);

        TextView textView = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.playerCup);

        if (textView != null) {
            i = R.id.profileImage;
            TextView textView2 = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.profileImage);

            if (textView2 != null) {
                i = R.id.recView;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.m(inflate, R.id.recView);

                if (recyclerView != null) {
                    i = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.c_2.m(inflate, R.id.swipeRefresh);

                    if (swipeRefreshLayout != null) {
                        i = R.id.txtRank;
                        TextView textView3 = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.txtRank);

                        if (textView3 != null) {
                            // Only the root, recView and swipeRefresh reach the binding. The
                            // current-player observer added next fills playerModel, which mode 1
                            // uses to find or insert the viewer's row.
                            LinearLayout root = (LinearLayout) inflate;
                            binding = new TopPlayerBinding(root, recyclerView, swipeRefreshLayout);

                            ((InviteViewModel) viewModel.getValue()).currentPlayer.observe(getViewLifecycleOwner(), new TopPlayerRankListener(this, 0)::invoke);
                            return root;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the listener's binding checks skip list updates that arrive after the view is
        // gone.
        binding = null;
    }


    @Override
    public void onResume() {
        // The old observers are removed before observing again, so repeated resumes leave one
        // starRanking observer instead of one per resume; each resume also starts a new query.
        super.onResume();
        ((InviteViewModel) viewModel.getValue()).starRanking.removeObservers(getViewLifecycleOwner());
        ((InviteViewModel) viewModel.getValue()).starRanking.observe(getViewLifecycleOwner(),
                new TopPlayerRankListener(this, 1)::invoke
        );

        loadStarRanking();

    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SwipeRefreshLayout swipeRefreshLayout;

        if (binding != null && (swipeRefreshLayout = binding.swipeRefresh) != null) {
            SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
            // A pull reloads the list and ends the refresh indicator.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                loadStarRanking();
                // The query finishes asynchronously, so the spinner stops before the refreshed
                // list arrives.
                refreshLayout.setRefreshing(false);
            });
        }
    }

    public void loadStarRanking() {
        // Skipped while detached, so no query starts for a fragment that cannot show the result.
        if (!isAdded()) return;
        // Orders PlayerRank by star; RankListListener kind 5 posts the result to starRanking.
        FirebaseDatabase.getInstance().getReference("PlayerRank").orderByChild("star").get().addOnCompleteListener(new RankListListener(this, 5));
    }

}
