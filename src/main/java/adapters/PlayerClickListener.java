/*
 * Passes the clicked player to a callback held by PlayerListAdapter.
 */
package adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.renvotra.connectfourgame.model.PlayerModel;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerListAdapter adapter;
    public final PlayerModel player;

    public PlayerClickListener(PlayerListAdapter adapter, PlayerModel player, int action) {
        this.action = action;
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        // Either action value leads to the same call: the adapter's bottomNavigationContainer
        // field, cast to Function1, is invoked with the player. A field of another type throws
        // ClassCastException, and it is read at click time.
        if (action == 0) {
            PlayerListAdapter firstAdapter = adapter;
            PlayerModel firstPlayer = player;
            ((Function1) firstAdapter.bottomNavigationContainer).invoke(firstPlayer);
        } else {
            PlayerListAdapter otherAdapter = adapter;
            PlayerModel otherPlayer = player;
            ((Function1) otherAdapter.bottomNavigationContainer).invoke(otherPlayer);
        }
    }
}
