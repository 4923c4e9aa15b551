/*
 * Serves as the callback for the star leaderboard, with mode choosing the job. Mode 0 stores the
 * observed current player, mode 1 turns an observed star ranking into the list adapter, and any
 * other value handles a tap on a row by opening that player's profile. Mode 1 relies on the
 * playerModel that mode 0 stored, because it uses it to find or insert the viewer's own row. Mode
 * 1 also creates a mode-2 instance as the adapter's click handler. Each call returns Unit, as a
 * Kotlin Function1 must.
 */
package app.ranking;

import adapters.PlayerListAdapter;
import adapters.RankType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.TopPlayerBinding;
import androidx.navigation.Navigation;
import comparators.SortComparator;

import kotlin.Unit;

import ze.n_2;

public final class TopPlayerRankListener extends Lambda implements Function1 {
    public final TopStarPlayerFragment fragment;
    /**
     * Fixed at construction; invoke switches on it for every call.
     */
    public final int mode;

    public TopPlayerRankListener(TopStarPlayerFragment topStarPlayerFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = topStarPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        TopStarPlayerFragment topStarPlayerFragment = this.fragment;
        switch (currentMode) {
            case 0:
                // Current player data
                PlayerModel playerModel = (PlayerModel) obj;
                // A null value keeps the previous player, which at first is the fragment's empty
                // PlayerModel.
                if (playerModel != null) {
                    topStarPlayerFragment.playerModel = playerModel;
                }

                return unit;

            case 1:
                // Star ranking list
                List<PlayerRank> currentList = (List) obj;
                // Throws if the observed list is null, so a null ranking fails here before any
                // view work.
                Intrinsics.checkNotNull(currentList);
                ArrayList ranks = n_2.a0((Collection) currentList);

                int defaultIndex = TopStarPlayerFragment.DEFAULT_INDEX;
                // The list is not built while the fragment is detached, because requireContext
                // below would throw.
                if (topStarPlayerFragment.isAdded()) {
                    PlayerRank playerRank = null;

                    ArrayList rankList = n_2.a0(ranks);


                    // Linear search for the viewer's userId; when the loop ends, obj holds the
                    // matching rank or null. Example: with ids [a, b, me], the loop stops at the
                    // third entry and obj is that rank.
                    Iterator it = rankList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }

                        obj = it.next();
                        if (Intrinsics.areEqual(((PlayerRank) obj).getUserId(), topStarPlayerFragment.playerModel.getUserId())) {
                            break;
                        }

                    }

                    // Add the current player when missing from the ranking
                    if (((PlayerRank) obj) == null) {
                        String userId = topStarPlayerFragment.playerModel.getUserId();
                        String username = topStarPlayerFragment.playerModel.getPlayerDetails().getUsername();
                        String usernameLowerCase = topStarPlayerFragment.playerModel.getPlayerDetails().getUsernameLowerCase();
                        String country = topStarPlayerFragment.playerModel.getPlayerDetails().getCountry();
                        int cup = topStarPlayerFragment.playerModel.getPlayerPoint().getCup();
                        int coin = topStarPlayerFragment.playerModel.getPlayerPoint().getCoin();
                        int numberOfPlayed = topStarPlayerFragment.playerModel.getPlayerPoint().getNumberOfPlayed();
                        String iconId = topStarPlayerFragment.playerModel.getPlayerDetails().getIconId();
                        int star = topStarPlayerFragment.playerModel.getPlayerPoint().getStar().getStar();
                        playerRank = new PlayerRank(userId, username, usernameLowerCase, country, cup, coin, numberOfPlayed, iconId, star);


                        // Added to the copy rankList, leaving ranks and the observed list
                        // untouched.
                        rankList.add(playerRank);
                    }

                    // Sorted after the insertion, so an added row takes its place by the
                    // comparator instead of staying at the end.
                    ArrayList sortedArrayList = n_2.a0((Collection) n_2.T(new SortComparator(13), rankList));

                    Context context = topStarPlayerFragment.requireContext();
                    String userId2 = topStarPlayerFragment.playerModel.getUserId();
                    RankType rankType = RankType.STAR;
                    // The adapter is given the viewer's userId and RankType.STAR along with the
                    // sorted rows.
                    PlayerListAdapter playerListAdapter = new PlayerListAdapter(sortedArrayList, context, userId2, rankType);

                    RecyclerView recyclerView = null;
                    TopPlayerBinding topPlayerBinding = topStarPlayerFragment.binding;

                    // binding is null once the view is destroyed; in that case the adapter is
                    // still built but never attached to a list.
                    if (topPlayerBinding != null)
                        recyclerView = topPlayerBinding.recView;

                    if (recyclerView != null) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(topStarPlayerFragment.requireContext());
                        recyclerView.setLayoutManager(linearLayoutManager);
                    }
                    TopPlayerBinding topPlayerBinding2 = topStarPlayerFragment.binding;
                    RecyclerView recyclerView2 = null;
                    if (topPlayerBinding2 != null)
                        recyclerView2 = topPlayerBinding2.recView;

                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(playerListAdapter);
                    }

                    playerListAdapter.notifyDataSetChanged();

                    // Set after the adapter is attached. Mode 2 falls to the default branch, so
                    // tapping a row navigates to that player's profile.
                    playerListAdapter.onItemClick = new TopPlayerRankListener(topStarPlayerFragment, 2);

                }

                return unit;

            default:
                // Click on a ranked player opens their profile
                PlayerRank rank = (PlayerRank) obj;
                // Throws if the adapter passes a null rank.
                Intrinsics.checkNotNullParameter(rank, "it");

                String userId3 = rank.getUserId();
                Intrinsics.checkNotNullParameter(userId3, "userId");
                TopPlayerToProfileAction topPlayerFragmentToUsersProfileFragment = new TopPlayerToProfileAction(userId3);


                View view = topStarPlayerFragment.getView();
                // getView() is null after the view is destroyed, so a late tap does nothing.
                if (view != null) {
                    Navigation.findNavController(view).navigate(topPlayerFragmentToUsersProfileFragment);
                }

                return unit;
        }
    }
}
