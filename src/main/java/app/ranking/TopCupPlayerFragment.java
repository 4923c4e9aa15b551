/*
 * Shows the cup leaderboard in a list the user can pull to refresh. The constructor sets up an
 * InviteViewModel that is created lazily. onCreateView inflates the layout, checks that five views
 * exist, builds the binding and observes the current player. onResume observes cupRanking and
 * starts a PlayerRank query ordered by cup, and pull-to-refresh runs the same query; results reach
 * the screen through observers built from CupTabCallbacks. binding is non-null only between
 * onCreateView and onDestroyView, so any code that touches views must check it first.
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

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import app.fragment.handlers.DatabaseSupplier;
import app.state2.InviteViewModel;

import firebase.database.FirebaseDatabase;

public final class TopCupPlayerFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public TopPlayerBinding binding;
    /**
     * Starts as an empty PlayerModel rather than null, so reads made before any player data is
     * observed still get an object.
     */
    public PlayerModel playerModel = new PlayerModel();
    /**
     * The view model is built on the first getValue() call, which happens in onCreateView, not
     * when the fragment is constructed.
     */
    public final Lazy viewModel;

    public TopCupPlayerFragment() {
        super();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(InviteViewModel.class),
                new FragmentViewModelAccessor(15, this), new DatabaseSupplier(this, 21),
                new FragmentViewModelAccessor(16, this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container)  {
        View rootView = inflater.inflate(R.layout.fragment_top_cup_player, container, false);
        // id is reassigned before each lookup so the exception below names exactly the view that
        // was missing. For example, if recView is absent, playerCup and profileImage pass, id
        // holds R.id.recView, and the message carries that resource name.
        int id = R.id.playerCup;
        TextView textView = (TextView) com.bumptech.glide.c_2.m(rootView, id);
        if (textView != null) {
            id = R.id.profileImage;
            TextView textView2 = (TextView) com.bumptech.glide.c_2.m(rootView, id);
            if (textView2 != null) {
                id = R.id.recView;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.m(rootView, id);
                if (recyclerView != null) {
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.c_2.m(rootView, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.txtRank;
                        TextView textView3 = (TextView) com.bumptech.glide.c_2.m(rootView, id);
                        if (textView3 != null) {
                            LinearLayout root = (LinearLayout) rootView;
                            // The binding keeps only the root, the list and the refresh layout;
                            // the three text views are checked for presence but not stored. The
                            // current-player observer is tied to the view lifecycle, so it stops
                            // with the view and is added again each time the view is recreated.
                            binding = new TopPlayerBinding(root, recyclerView, swipeRefreshLayout);

                            ((InviteViewModel) viewModel.getValue()).currentPlayer.observe(
                                    getViewLifecycleOwner(),
                                    new CupTabCallbacks(this, 0)::invoke
                            );
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held; any code that reads binding after
        // this must treat null as meaning there is no view.
        binding = null;
    }

    @Override
    public void onResume() {
        // The ranking observer is re-registered on every resume with the view lifecycle owner,
        // replacing the earlier one, and a fresh load is started each time.
        super.onResume();
        ((InviteViewModel) viewModel.getValue()).cupRanking.removeObservers(getViewLifecycleOwner());
        ((InviteViewModel) viewModel.getValue()).cupRanking.observe(
                getViewLifecycleOwner(),
                new CupTabCallbacks(this, 1)::invoke
        );
        loadCupRanking();
    }


    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SwipeRefreshLayout swipeRefreshLayout;
        // binding is set in onCreateView, which runs before this, so the listener is normally
        // installed; the check skips it if no binding exists.
        if (binding != null && (swipeRefreshLayout = binding.swipeRefresh) != null) {
            SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
            // A pull reloads the list and ends the refresh indicator.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                loadCupRanking();
                // get() completes asynchronously, so the indicator is turned off at once, before
                // the new ranking has arrived.
                refreshLayout.setRefreshing(false);
            });
        }
    }

    public void navigateToProfile(NavDirections directions) {
        // A detached fragment has no NavHost to look up, so the call returns without doing
        // anything.
        if (!isAdded()) return;

        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null) return;

        // Only navigate when the current destination still offers this action
        if (currentDestination.getAction(directions.getActionId()) == null) {
            return;
        }

        navController.navigate(directions);
    }

    /**
     * Queries PlayerRank ordered by cup; RankListListener posts the result to the cup ranking.
     */
    public void loadCupRanking() {
        // Skipped while detached, so no query is started for a fragment that has no host to show
        // the result.
        if (!isAdded()) return;
        FirebaseDatabase.getInstance().getReference("PlayerRank").orderByChild("cup").get().addOnCompleteListener(new RankListListener(this, 4));
    }
}
