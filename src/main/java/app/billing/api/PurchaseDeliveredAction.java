/*
 * Deferred purchase completion bound to a MainActivity, the view f$1, a Purchase and a product id.
 * The constructor's argument order fixes the mode: (String, MainActivity, View, Purchase) gives id
 * 0, which builds a pack message from ProductMapper.getPackLevel, and (MainActivity, View,
 * Purchase, String) gives id 1, which builds a coin message from ProductMapper.getCoinAmount.
 * Either way the message goes to activity.handlePurchases together with the same view and
 * purchase, and invoke returns Unit.
 */
package app.billing.api;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;

import products.ProductMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseDeliveredAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final MainActivity activity;
    public final View f$1;
    public final String productId;
    public final Purchase purchase;

    public PurchaseDeliveredAction(MainActivity mainActivity, View view, Purchase purchase, String str) {
        super(0);
        this.$r8$classId = 1;
        this.activity = mainActivity;
        this.f$1 = view;
        this.purchase = purchase;
        this.productId = str;
    }

    public PurchaseDeliveredAction(String str, MainActivity mainActivity, View view, Purchase purchase) {
        super(0);
        this.$r8$classId = 0;
        this.productId = str;
        this.activity = mainActivity;
        this.f$1 = view;
        this.purchase = purchase;
    }

    public final void deliver() {
        switch (this.$r8$classId) {
            case 0: {
                Intrinsics.checkNotNullExpressionValue(this.productId, "$p");
                int g = ProductMapper.getPackLevel(this.productId);
                String string;
                // Levels 1, 2 and 3 select the bronze, silver and gold messages; any other level
                // leaves the message empty, and handlePurchases is still called with it.
                if (g == 1) {
                    string = this.activity.getString(R.string.bronze_pack_delivered);
                } else if (g == 2) {
                    string = this.activity.getString(R.string.silver_pack_delivered);
                } else if (g == 3) {
                    string = this.activity.getString(R.string.gold_pack_delivered);
                } else {
                    string = "";
                }
                Intrinsics.checkNotNull(string);
                this.activity.handlePurchases(this.activity, this.f$1, this.purchase, string);
                return;
            }
            default: {
                Intrinsics.checkNotNullExpressionValue(this.productId, "$p");
                // The coin amount is turned into text with String.valueOf and passed as the format
                // argument of the coins_delivered string.
                String string = this.activity.getString(R.string.coins_delivered, String.valueOf(ProductMapper.getCoinAmount(this.productId)));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.activity.handlePurchases(this.activity, this.f$1, this.purchase, string);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        deliver();
        return Unit.INSTANCE;
    }
}
