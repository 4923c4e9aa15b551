/*
 * Sends a tapped player row to one of two functions on its ContentAdapter: action 0 invokes
 * handler with the player, and any other action invokes host. Both fields are cast to Function1 at
 * each click, so they must hold one-argument functions when the adapter shows players.
 */
package adapters;

import android.view.View;

import com.renvotra.connectfourgame.model.PlayerRank;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerRankClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final PlayerRank player;
    public final int action;

    public PlayerRankClickListener(ContentAdapter adapter, PlayerRank player, int action) {
        super();
        this.action = action;
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        // The adapter fields are read at click time, so a handler or host replaced after binding
        // is the one called.
        int action = this.action;
        PlayerRank currentPlayer = this.player;
        ContentAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(currentPlayer, "$currentPlayer");
                ((Function1) adapter.handler).invoke(currentPlayer);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(currentPlayer, "$currentPlayer");
                ((Function1) adapter.host).invoke(currentPlayer);
                return;
        }
    }

}
