package ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.LeagueInfo;

import game.GameViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click listener of two dialogs. Kind 0, the status dialog's enter button: hands the entered text
 * to the callback and dismisses the dialog. Kind 2, the win dialog's reward row: hands the win
 * reward's coins and cups to the rewarded-ad callback and hides the row, so it is offered once.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object callback;
    public final Object source;
    public final Object target;
    public final int kind;

    /**
     * callback, source and target change meaning with kind, and a mismatched object throws
     * ClassCastException on click, not at construction.
     */
    public MultiClickListener(Object callback, Object source, Object target, int kind) {
        this.callback = callback;
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 2 takes the dialog branch, so source must be a Function1 and target
        // an AlertDialog.
        if (kind == 2) {
            // The row is hidden before the callback runs, so a second tap cannot reach it.
            LeagueInfo leagueInfo = (LeagueInfo) source;
            ((GameViewBinding) target).rewardLayout.setVisibility(View.GONE);
            ((Function2) callback).invoke(leagueInfo.getWinReward().getCoin(), leagueInfo.getWinReward().getCup());
        } else {
            AlertDialog dialog = (AlertDialog) target;
            // The text is trimmed, so an empty or blank field passes an empty string.
            TextView status = dialog.findViewById(R.id.eTxtStatus);
            ((Function1) source).invoke(String.valueOf(status.getText()).trim());
            dialog.dismiss();
        }
    }
}
