/*
 * Runs each time the observed player value arrives. If the fragment still has its view, it records
 * the player and the owned icon list on the fragment and rebuilds the icon grid, whose adapter
 * starts from the player's current icon id. Picking an icon runs IconChoice, which writes that
 * value under the player's uid and reports completion to the fragment.
 */
package iconhandlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.icon.IconUpdateFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import adapters.IconLanguageAdapter;
import ads.ResultCallback;
import app.friends.DualCallback;
import repository.CoinRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The icon gallery's player observer: lists the icons the player owns, the one in use marked, and
 * makes a chosen icon the player's (Players/<uid>/playerDetails/iconId).
 */
public final class ParcelableInterface extends Lambda implements Function1 {
    public final IconUpdateFragment fragment;
    public final int kind;

    public ParcelableInterface(IconUpdateFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlayerModel player = (PlayerModel) value;
        // A null player, or a fragment that is detached or has lost its view, ends the call
        // without touching the screen; Unit is returned either way, as a Kotlin function must.
        if (player == null || !fragment.isAdded() || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        fragment.playerModel = player;
        fragment.selectedIcons = player.getPlayerDetails().getListOfIcons();
        IconLanguageAdapter adapter = new IconLanguageAdapter(fragment.selectedIcons, player.getPlayerDetails().getIconId(), fragment.requireContext());
        adapter.onSelect = new IconChoice(fragment, player.getUserId());
        // Each emission builds a fresh adapter and grid layout manager and swaps them in, so the
        // grid shows the latest player at three icons per row.
        fragment.iconUpdateAdapter = adapter;
        fragment.binding.recView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
        fragment.binding.recView.setAdapter(adapter);
        return Unit.INSTANCE;
    }

    /**
     * Writes the chosen icon as the player's; the result goes to DualCallback's icon-update branch
     * (message, then back to the profile).
     */
    static final class IconChoice extends Lambda implements Function1 {
        final IconUpdateFragment fragment;
        final String userId;

        IconChoice(IconUpdateFragment fragment, String userId) {
            super(1);
            this.fragment = fragment;
            this.userId = userId;
        }

        @Override
        public Object invoke(Object iconUrl) {
            // An empty uid means no signed-in player, so the write is skipped and the
            // login-required message shown instead.
            if (userId.length() == 0) {
                IconUpdateFragment.showMessage(fragment, fragment.getString(R.string.logging_in_is_required_to_access));
                return Unit.INSTANCE;
            }
            // The chosen value is stored as given under the player's uid; the callback chain runs
            // when the write completes, whether it succeeded or failed.
            new CoinRepository().usersRef.child(userId).child("playerDetails").child("iconId").setValue(iconUrl)
                    .addOnCompleteListener(new ResultCallback(new DualCallback(fragment, 1), 0));
            return Unit.INSTANCE;
        }
    }
}
