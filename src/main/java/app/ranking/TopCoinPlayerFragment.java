/*
 * Shows the coin leaderboard. onCreateView inflates the layout, confirms its required child views,
 * keeps a TopPlayerBinding and observes the view model's currentPlayer with a kind-0
 * CoinTabCallbacks so that currentPlayer follows it. Each onResume re-registers a kind-1
 * CoinTabCallbacks on loadingLiveData and calls loadCoinRanking, which queries the Firebase
 * PlayerRank node ordered by coin and hands the result to a RankListListener. A swipe on
 * swipeRefresh calls loadCoinRanking again. binding exists only between onCreateView and
 * onDestroyView, and the callbacks check it before touching recView.
 */
package app.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.TopPlayerBinding;
import app.fragment.handlers.DatabaseSupplier;
import app.game.callbacks.FragmentViewModelAccessor;
import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import app.state2.InviteViewModel;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import androidx.fragment.app.FragmentViewModelLazyKt;

public final class TopCoinPlayerFragment extends BaseFragment {
    public static final int DEFAULT_SORT;
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    public TopPlayerBinding binding;
    /**
     * The InviteViewModel is created on the first getValue call, which first happens in
     * onCreateView.
     */
    public final Lazy rankViewModel;
    public PlayerModel currentPlayer;
    public TopCoinPlayerFragment() {
        this.rankViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(13, this), new DatabaseSupplier(this, 20), new FragmentViewModelAccessor(14, this));
        // Starts as an empty PlayerModel, and kind-1 callbacks read its userId even if the view
        // model has not emitted yet.
        this.currentPlayer = new PlayerModel();
    }
    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_top_coin_player, viewGroup, false);
        // tracks the view id reported when a required view is missing
        int missingId = R.id.playerCup;
        // Each step records the next view's id before looking it up, so the exception names the
        // first missing view in the order playerCup, profileImage, recView, swipeRefresh, txtRank.
        // If recView is absent, missingId is R.id.recView when control reaches the throw.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.playerCup) != null) {
            missingId = R.id.profileImage;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.profileImage) != null) {
                missingId = R.id.recView;
                RecyclerView recView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recView);
                if (recView != null) {
                    missingId = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                    if (swipeRefresh != null) {
                        missingId = R.id.txtRank;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtRank) != null) {
                            // The layout's root must be a LinearLayout, or this cast fails.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new TopPlayerBinding(root, recView, swipeRefresh);
                            LiveData liveData = ((InviteViewModel) this.rankViewModel.getValue()).currentPlayer;
                            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                            CoinTabCallbacks playerCallback = new CoinTabCallbacks(this, 0);
                            // Tied to the view lifecycle owner, so the observer stops with the
                            // view.
                            liveData.observe(lifecycleOwner, playerCallback::invoke);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that run after this see null and skip their view work.
        this.binding = null;
    }
    @Override public void onResume() {
        super.onResume();
        // The loading observer is replaced on every resume, and loadCoinRanking then asks for
        // fresh data.
        LiveData liveData = ((InviteViewModel) this.rankViewModel.getValue()).loadingLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Without the removal, each resume would add one more observer, and every emission would
        // rebuild the adapter once per observer.
        liveData.removeObservers(lifecycleOwner);
        CoinTabCallbacks actionCoin = new CoinTabCallbacks(this, 1);
        liveData.observe(lifecycleOwner, actionCoin::invoke);
        this.loadCoinRanking();
    }
    @Override public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TopPlayerBinding binding = this.binding;
        Object obj2 = null;
        // The refresh listener is attached only when onCreateView built the binding.
        if (binding != null) {
            SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
            if (swipeRefreshLayout != null) obj2 = true;
            if (obj2 != null) {
                // A pull reloads the list and ends the refresh indicator.
                swipeRefreshLayout.setOnRefreshListener(() -> {
                    loadCoinRanking();
                    // The indicator is cleared right after the query is started, without waiting
                    // for it to complete.
                    swipeRefreshLayout.setRefreshing(false);
                });
            }
        }
    }
    public final void loadCoinRanking() {
        // Skips the query when the fragment is detached.
        if (!this.isAdded()) return;
        // Reads all of PlayerRank once, ordered by the coin child; completion goes to
        // RankListListener constructed with this fragment and 3.
        FirebaseDatabase.getInstance().getReference("PlayerRank").orderByChild("coin").get().addOnCompleteListener(new RankListListener(this, 3));
    }
    static {
        DEFAULT_SORT = 0;
    }
}
