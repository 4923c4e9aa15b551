/*
 * Wraps a no-argument action as a one-argument Kotlin function that ignores its input.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidCallbackLambda extends Lambda implements Function1 {
    public final Function0 action;
    public final int mode;

    /**
     * mode selects between two branches that both run action once and return Unit, so any value
     * behaves the same.
     */
    public VoidCallbackLambda(Function0 action, int mode) {
        super(1);
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Function0 action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                action.invoke();
                break;
            default:
                action.invoke();
                return unit;
        }
        return unit;
    }
}
