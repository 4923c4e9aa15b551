package qd;

import android.view.View;

import com.renvotra.connectfourgame.view.CoinPurchaseView;

/**
 * A tap on a shop row's price: kind 0 buys with money, kind 1 with coins.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final CoinPurchaseView view;
    public final int kind;

    public PurchaseClickListener(CoinPurchaseView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // Any kind other than 0 takes the coin path, so a new kind needs its own branch.
        if (kind == 0) {
            // The action is read at each tap, so actions the shop sets later still take effect.
            view.onPurchaseClickList.invoke();
        } else {
            view.onPurchaseByCoinClickList.invoke();
        }
    }
}
