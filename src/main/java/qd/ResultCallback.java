package qd;

import android.view.View;
import android.widget.TextView;

import com.renvotra.connectfourgame.view.TipView;

/**
 * The tip arrows: kind 0 shows the next tip, kind 1 the previous one, going round at the ends.
 */
public final class ResultCallback implements View.OnClickListener {
    public final TipView tipView;
    public final int kind;

    public ResultCallback(TipView tipView, int kind) {
        this.tipView = tipView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int size = tipView.tips.size();
        // Adding size - 1 modulo size steps back one without going negative: with 5 tips, index 0
        // becomes 4.
        int step = kind == 0 ? 1 : size - 1;
        tipView.currentTipIndex = (tipView.currentTipIndex + step) % size;
        ((TextView) tipView.binding.txtMessage).setText((String) tipView.tips.get(tipView.currentTipIndex));
    }
}
