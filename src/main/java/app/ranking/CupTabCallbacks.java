/*
 * Handles three callbacks for TopCupPlayerFragment, and kind chooses which one runs. Kind 0 stores
 * each non-null observed PlayerModel in the fragment's playerModel. Kind 1 copies the ranking
 * list, appends the player from playerModel when no entry shares its userId, sorts with
 * SortComparator(12) and installs a new CUP PlayerListAdapter on recView. Any other kind handles a
 * click on a PlayerRank. Kind 1 gives each adapter a kind-2 instance as its click handler, and
 * both kind 1 and the click branch compare userIds against playerModel, so its current value
 * decides which row counts as the player's own.
 */
package app.ranking;

import adapters.PlayerListAdapter;
import adapters.RankType;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopPlayerBinding;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.collections.CollectionsKt;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import comparators.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CupTabCallbacks extends Lambda implements Function1 {
    /**
     * Fragment that holds playerModel and binding and performs the navigation for the click
     * branch.
     */
    public final TopCupPlayerFragment owner;
    /**
     * 0 stores the player, 1 rebuilds the list, and any other value handles a click.
     */
    public final int kind;


    public CupTabCallbacks(TopCupPlayerFragment topCupPlayerFragment, int i) {
        // Arity 1, matching Function1's single argument.
        super(1);
        this.kind = i;
        this.owner = topCupPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TopCupPlayerFragment topCupPlayerFragment = this.owner;
        switch (i) {
            case 0:
                PlayerModel playerModel = (PlayerModel) obj;
                // Null emissions are skipped, so playerModel keeps its previous value.
                if (playerModel != null) {
                    topCupPlayerFragment.playerModel = playerModel;
                }
                return unit;
            case 1:
                List list = (List) obj;
                // A null list throws; an empty one yields a list holding just the current player
                // after the append below.
                Intrinsics.checkNotNull(list);
                ArrayList players = (ArrayList) CollectionsKt.toMutableList(list);
                int sort = TopCupPlayerFragment.DEFAULT_INDEX;
                // Nothing is built while the fragment is detached, since requireContext would
                // throw.
                if (!topCupPlayerFragment.isAdded()) {
                    return unit;
                }
                ArrayList rankedPlayers = (ArrayList) CollectionsKt.toMutableList(players);
                // Scans for the entry with playerModel's userId and leaves the match, or null, in
                // obj. With ranks for x and y and current userId x, obj holds x's entry and
                // nothing is appended.
                Iterator it = rankedPlayers.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((PlayerRank) next).getUserId(), topCupPlayerFragment.playerModel.getUserId())) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // the current player is added when missing from the ranking
                if (((PlayerRank) obj) == null) {
                    String userId = topCupPlayerFragment.playerModel.getUserId();
                    String username = topCupPlayerFragment.playerModel.getPlayerDetails().getUsername();
                    String usernameLowerCase = topCupPlayerFragment.playerModel.getPlayerDetails().getUsernameLowerCase();
                    String country = topCupPlayerFragment.playerModel.getPlayerDetails().getCountry();
                    int cup = topCupPlayerFragment.playerModel.getPlayerPoint().getCup();
                    int coin = topCupPlayerFragment.playerModel.getPlayerPoint().getCoin();
                    int numberOfPlayed = topCupPlayerFragment.playerModel.getPlayerPoint().getNumberOfPlayed();
                    String iconId = topCupPlayerFragment.playerModel.getPlayerDetails().getIconId();
                    // Uses playerModel's details and points; the final argument is 0.
                    rankedPlayers.add(new PlayerRank(userId, username, usernameLowerCase, country, cup, coin, numberOfPlayed, iconId, 0));
                }
                // The appended entry is sorted together with the others, so the comparator decides
                // its place.
                ArrayList sortedPlayers = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(rankedPlayers, new SortComparator(12)));
                Context context = topCupPlayerFragment.requireContext();
                String userId2 = topCupPlayerFragment.playerModel.getUserId();
                RankType rankType = RankType.CUP;
                PlayerListAdapter playerListAdapter = new PlayerListAdapter(sortedPlayers, context, userId2, rankType);
                TopPlayerBinding topPlayerBinding = topCupPlayerFragment.binding;
                // After onDestroyView binding is null, so neither the layout manager nor the
                // adapter is set and the list stays unseen.
                RecyclerView recyclerView = topPlayerBinding != null ? topPlayerBinding.recView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(topCupPlayerFragment.requireContext()));
                }
                TopPlayerBinding topPlayerBinding2 = topCupPlayerFragment.binding;
                RecyclerView recyclerView2 = topPlayerBinding2 != null ? topPlayerBinding2.recView : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(playerListAdapter);
                }
                playerListAdapter.notifyDataSetChanged();
                // Each rebuild attaches a new kind-2 handler to the new adapter.
                playerListAdapter.onItemClick = new CupTabCallbacks(topCupPlayerFragment, 2);
                return unit;
            default:
                PlayerRank playerRank = (PlayerRank) obj;
                // Throws on a null item.
                Intrinsics.checkNotNullParameter(playerRank, "it");
                // Tapping the player's own row uses the fixed action to the profile screen, with
                // no userId. Any other row passes its userId through TopPlayerToProfileAction.
                // Both paths go through navigateToProfile.
                if (Intrinsics.areEqual(playerRank.getUserId(), topCupPlayerFragment.playerModel.getUserId())) {
                    topCupPlayerFragment.navigateToProfile(new ActionOnlyNavDirections(R.id.action_topPlayerFragment_to_profileFragment));
                } else {
                    String userId3 = playerRank.getUserId();
                    Intrinsics.checkNotNullParameter(userId3, "userId");
                    topCupPlayerFragment.navigateToProfile(new TopPlayerToProfileAction(userId3));
                }
                return unit;
        }
    }
}
