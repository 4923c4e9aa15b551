package qd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a shop row's prices do until the shop sets its actions: nothing.
 */
public final class DefaultPurchaseActions {
    /**
     * Both actions return Unit and do nothing, so a price tapped before the shop sets its actions
     * has no effect.
     */
    public static final Function0<Unit> PURCHASE = () -> Unit.INSTANCE;
    public static final Function0<Unit> PURCHASE_BY_COIN = () -> Unit.INSTANCE;

    private DefaultPurchaseActions() {
    }
}
