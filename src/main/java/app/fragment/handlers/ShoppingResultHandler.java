/*
 * Receives one-argument callbacks for the shop screen, chosen by mode. Mode 0 stores a newly
 * loaded player on the fragment; any other mode takes a Boolean ad result and shows a success
 * banner for true or an error banner for false.
 */
package app.fragment.handlers;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ShoppingFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final ShoppingFragment fragment;

    public ShoppingResultHandler(ShoppingFragment shoppingFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = shoppingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PlayerModel playerModel = (PlayerModel) obj;
                // A null argument leaves the previously stored playerModel in place.
                if (playerModel != null) {
                    fragment.playerModel = playerModel;
                }
                return unit;
            default:
                // The Boolean cast and unboxing throw if null or a non-Boolean reaches this
                // branch.
                if (((Boolean) obj).booleanValue()) {
                    ShoppingFragment shoppingFragment = fragment;
                    String string = shoppingFragment.getString(R.string.you_earned_20_coins);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The true flag passed to showBanner selects the success style; the else
                    // branch passes false for the error style.
                    ShoppingFragment.showBanner(shoppingFragment, true, string);
                } else {
                    ShoppingFragment shoppingFragment2 = fragment;
                    String string2 = shoppingFragment2.getString(R.string.ad_is_not_ready_please_try_again_in_a_few_seconds);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ShoppingFragment.showBanner(shoppingFragment2, false, string2);
                }
                return unit;
        }
    }
}
