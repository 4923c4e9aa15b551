/*
 * Callbacks for the friend search screen, with kind picking the behaviour. Kind 0 sends a friend
 * request to a tapped rank entry, kind 1 opens that user's profile, and kind 2 and above record
 * the loaded player on the fragment. The request's completion comes back through DualCallback kind
 * 0, which reports the message on this same fragment.
 */
package app.friends;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.SearchFriendFragment;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import kotlin.Unit;

import repository.CoinRepository;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFriendRankActions extends Lambda implements Function1 {
    public final int kind;
    public final SearchFriendFragment fragment;

    public SearchFriendRankActions(SearchFriendFragment searchFriendFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = searchFriendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onRankClick((PlayerRank) obj);
                return unit;
            case 1:
                onRankClick((PlayerRank) obj);
                return unit;
            default:
                PlayerModel playerModel = (PlayerModel) obj;
                // A null player leaves the fragment's stored userId and playerModel as they were.
                if (playerModel != null) {
                    this.fragment.userId = playerModel.getUserId();
                    this.fragment.playerModel = playerModel;
                }
                return unit;
        }
    }

    public final void onRankClick(PlayerRank playerRank) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerRank, "it");
                CoinRepository firebaseUserHelper = this.fragment.firebaseUserHelper;
                if (firebaseUserHelper != null) {
                    // Sends the fragment's current playerModel and userId, which this class sets
                    // only in its player-loaded branch, together with the tapped user's id.
                    firebaseUserHelper.sendFriendRequest(this.fragment.playerModel, this.fragment.userId, playerRank.getUserId(), this.fragment.requireContext(), new DualCallback(this.fragment, 0));
                    return;
                } else {
                    // An unset firebaseUserHelper makes the tap end in an exception rather than
                    // doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseUserHelper");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(playerRank, "it");
                String userId = playerRank.getUserId();
                Intrinsics.checkNotNullParameter(userId, "userId");
                ActionToUsersProfile actionToUsersProfile = new ActionToUsersProfile(userId);
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigates only if the current destination has the profile action, since
                // NavController throws for actions it cannot resolve.
                if (currentDestination != null && currentDestination.getAction(R.id.action_friendsViewPageFragment_to_usersProfileFragment) != null) {
                    navController.navigate(actionToUsersProfile);
                }
                return;
        }
    }
}
