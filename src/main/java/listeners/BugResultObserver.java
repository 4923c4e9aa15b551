/*
 * Function1 callback that casts each non-null value to PlayerModel and stores it in the fragment's
 * player field. A null value leaves the previously stored player in place, and every call returns
 * Unit.
 */
package listeners;

import com.renvotra.connectfourgame.fragment.report.ReportingBugFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the reporting player of the bug report screen. */
public final class BugResultObserver implements Function1<Object, Unit> {
    public final ReportingBugFragment fragment;
    public final int kind;

    public BugResultObserver(ReportingBugFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object player) {
        if (player != null) {
            fragment.player = (PlayerModel) player;
        }
        return Unit.INSTANCE;
    }
}
