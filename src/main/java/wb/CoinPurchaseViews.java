/*
 * Holds the views of the shopping layout: a LinearLayout root, the watch-ads button, two
 * horizontal scroll rows and seven product views. There is no bind or inflate method here. Whoever
 * builds the binding must find the views itself and pass them in, and getRoot returns the root as
 * given.
 */
package wb;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvotra.connectfourgame.view.CoinPurchaseView;

/**
 * View binding of res/layout/fragment_shopping.xml: the watch-ads row, the coin and pack rows and
 * the seven products (purchaseItem1..4 the coin bundles, 5..7 the bronze, silver and gold packs).
 */
public final class CoinPurchaseViews implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CoinPurchaseView btnWatchAds;
    /**
     * This field and packageScrollView are the two rows that ScrollRunnable slides to their far
     * ends. It measures each row's first child against the row's own width.
     */
    @NonNull
    public final HorizontalScrollView coinScrollView;
    @NonNull
    public final HorizontalScrollView packageScrollView;
    @NonNull
    public final CoinPurchaseView purchaseItem1;
    @NonNull
    public final CoinPurchaseView purchaseItem2;
    @NonNull
    public final CoinPurchaseView purchaseItem3;
    @NonNull
    public final CoinPurchaseView purchaseItem4;
    @NonNull
    public final CoinPurchaseView purchaseItem5;
    @NonNull
    public final CoinPurchaseView purchaseItem6;
    @NonNull
    public final CoinPurchaseView purchaseItem7;

    public CoinPurchaseViews(@NonNull LinearLayout root, @NonNull CoinPurchaseView btnWatchAds,
            @NonNull HorizontalScrollView coinScrollView, @NonNull HorizontalScrollView packageScrollView,
            @NonNull CoinPurchaseView purchaseItem1, @NonNull CoinPurchaseView purchaseItem2,
            @NonNull CoinPurchaseView purchaseItem3, @NonNull CoinPurchaseView purchaseItem4,
            @NonNull CoinPurchaseView purchaseItem5, @NonNull CoinPurchaseView purchaseItem6,
            @NonNull CoinPurchaseView purchaseItem7) {
        this.root = root;
        this.btnWatchAds = btnWatchAds;
        this.coinScrollView = coinScrollView;
        this.packageScrollView = packageScrollView;
        this.purchaseItem1 = purchaseItem1;
        this.purchaseItem2 = purchaseItem2;
        this.purchaseItem3 = purchaseItem3;
        this.purchaseItem4 = purchaseItem4;
        this.purchaseItem5 = purchaseItem5;
        this.purchaseItem6 = purchaseItem6;
        this.purchaseItem7 = purchaseItem7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
