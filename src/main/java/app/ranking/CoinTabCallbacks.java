/*
 * Handles three callbacks for the coin ranking screen of TopCoinPlayerFragment, and kind chooses
 * which one runs. Kind 0 stores each non-null PlayerModel it observes as the fragment's
 * currentPlayer. Kind 1 receives the ranking list, appends the current player when absent, sorts
 * with SortComparator(11) and installs a fresh COIN PlayerListAdapter on recView. Every other kind
 * opens the profile of a clicked PlayerRank. Kind 1 wires a kind-2 instance as the adapter's click
 * handler and reads currentPlayer, so the value set by kind 0, or the fragment's initial empty
 * PlayerModel, decides which entry is matched.
 */
package app.ranking;

import adapters.PlayerListAdapter;
import adapters.RankType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopPlayerBinding;

import kotlin.collections.CollectionsKt;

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

import androidx.navigation.Navigation;

public final class CoinTabCallbacks extends Lambda implements Function1 {
    /**
     * Fragment whose currentPlayer, binding and view the branches read and write.
     */
    public final TopCoinPlayerFragment owner;
    /**
     * Selects the branch in invoke: 0, 1, or any other value for profile navigation.
     */
    public final int kind;

    public CoinTabCallbacks(TopCoinPlayerFragment topCoinPlayerFragment, int i) {
        // Arity 1, since invoke takes exactly one argument.
        super(1);
        this.kind = i;
        this.owner = topCoinPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TopCoinPlayerFragment topCoinPlayerFragment = this.owner;
        switch (i) {
            case 0:
                PlayerModel playerModel = (PlayerModel) obj;
                // A null emission is ignored, so currentPlayer keeps its last value.
                if (playerModel != null) {
                    topCoinPlayerFragment.currentPlayer = playerModel;
                }
                return unit;
            case 1:
                List list = (List) obj;
                // Throws when the observed list is null; an empty list passes and yields a ranking
                // holding only the current player.
                Intrinsics.checkNotNull(list);
                ArrayList players = (ArrayList) CollectionsKt.toMutableList(list);
                int sort = TopCoinPlayerFragment.DEFAULT_SORT;
                // Bails out when the fragment is not attached, because requireContext below throws
                // in that state.
                if (!topCoinPlayerFragment.isAdded()) {
                    return unit;
                }
                // The current player is appended to this copy, which leaves the observed list
                // untouched.
                ArrayList rankedPlayers = (ArrayList) CollectionsKt.toMutableList(players);
                // Linear search by userId that reuses obj to hold the match, or null when there is
                // none. For example, with ranks for users a and b and current user c, the loop
                // ends with null and c is appended below.
                Iterator it = rankedPlayers.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((PlayerRank) next).getUserId(), topCoinPlayerFragment.currentPlayer.getUserId())) {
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
                    String userId = topCoinPlayerFragment.currentPlayer.getUserId();
                    String username = topCoinPlayerFragment.currentPlayer.getPlayerDetails().getUsername();
                    String usernameLowerCase = topCoinPlayerFragment.currentPlayer.getPlayerDetails().getUsernameLowerCase();
                    String country = topCoinPlayerFragment.currentPlayer.getPlayerDetails().getCountry();
                    int cup = topCoinPlayerFragment.currentPlayer.getPlayerPoint().getCup();
                    int coin = topCoinPlayerFragment.currentPlayer.getPlayerPoint().getCoin();
                    int numberOfPlayed = topCoinPlayerFragment.currentPlayer.getPlayerPoint().getNumberOfPlayed();
                    String iconId = topCoinPlayerFragment.currentPlayer.getPlayerDetails().getIconId();
                    // Built from currentPlayer's details and points; the last argument is passed
                    // as 0.
                    rankedPlayers.add(new PlayerRank(userId, username, usernameLowerCase, country, cup, coin, numberOfPlayed, iconId, 0));
                }
                // Sorting happens after the append, so the comparator places the added player
                // rather than leaving it at the end.
                ArrayList sortedPlayers = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(rankedPlayers, new SortComparator(11)));
                Context context = topCoinPlayerFragment.requireContext();
                String userId2 = topCoinPlayerFragment.currentPlayer.getUserId();
                RankType rankType = RankType.COIN;
                PlayerListAdapter playerListAdapter = new PlayerListAdapter(sortedPlayers, context, userId2, rankType);
                TopPlayerBinding topPlayerBinding = topCoinPlayerFragment.binding;
                // binding is null once the view is destroyed; both view steps are then skipped and
                // the adapter is never shown.
                RecyclerView recyclerView = topPlayerBinding != null ? topPlayerBinding.recView : null;
                if (recyclerView != null) {
                    // A new LinearLayoutManager is set on every emission, together with the new
                    // adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(topCoinPlayerFragment.requireContext()));
                }
                TopPlayerBinding topPlayerBinding2 = topCoinPlayerFragment.binding;
                RecyclerView recyclerView2 = topPlayerBinding2 != null ? topPlayerBinding2.recView : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(playerListAdapter);
                }
                playerListAdapter.notifyDataSetChanged();
                // Each emission gives the new adapter its own kind-2 handler bound to the same
                // fragment.
                playerListAdapter.onItemClick = new CoinTabCallbacks(topCoinPlayerFragment, 2);
                return unit;
            default:
                PlayerRank playerRank = (PlayerRank) obj;
                // Throws when the clicked item is null; otherwise the clicked userId, the current
                // player's own included, goes into TopPlayerToProfileAction.
                Intrinsics.checkNotNullParameter(playerRank, "it");
                String userId3 = playerRank.getUserId();
                Intrinsics.checkNotNullParameter(userId3, "userId");
                TopPlayerToProfileAction topPlayerToProfileAction = new TopPlayerToProfileAction(userId3);
                View view = topCoinPlayerFragment.getView();
                // No navigation happens when the fragment has no view.
                if (view != null) {
                    Navigation.findNavController(view).navigate(topPlayerToProfileAction);
                }
                return unit;
        }
    }
}
