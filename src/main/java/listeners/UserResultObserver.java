/*
 * Function1 callback fed with PlayerModel values. Kind 0 stores the reported player and fills the
 * name and avatar views; any other kind stores the reporting player. A null value returns early
 * and changes nothing.
 */
package listeners;

import com.renvotra.connectfourgame.fragment.report.ReportingUserFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import images.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Players of the player report screen: 0 the reported player, shown with avatar and name; 1 the
 * reporting player.
 */
public final class UserResultObserver implements Function1<Object, Unit> {
    public final ReportingUserFragment fragment;
    public final int kind;

    public UserResultObserver(ReportingUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        PlayerModel player = (PlayerModel) value;
        if (player == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            fragment.reportedPlayer = player;
            // The player is stored before this check, so a value that arrives while the binding is
            // null is kept even though it is not shown.
            if (fragment.binding != null) {
                fragment.binding.userName.setText(player.getPlayerDetails().getUsername());
                ImageLoader.loadIcon(fragment.binding.profileImage, player.getPlayerDetails().getIconId());
            }
        } else {
            fragment.reporterPlayer = player;
        }
        return Unit.INSTANCE;
    }
}
