/*
 * Zero-argument Kotlin function whose invoke always returns Unit.INSTANCE. It is offered as eleven
 * shared constants that can be passed wherever a Function0, such as onDismissListener, is
 * expected.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitFunctionConstants extends Lambda implements Function0 {
    public static final UnitFunctionConstants FUNCTION_0 = new UnitFunctionConstants(0);
    public static final UnitFunctionConstants FUNCTION_1 = new UnitFunctionConstants(1);
    public static final UnitFunctionConstants FUNCTION_3 = new UnitFunctionConstants(3);
    public static final UnitFunctionConstants FUNCTION_4 = new UnitFunctionConstants(4);
    public static final UnitFunctionConstants FUNCTION_7 = new UnitFunctionConstants(7);
    public static final UnitFunctionConstants FUNCTION_8 = new UnitFunctionConstants(8);
    public static final UnitFunctionConstants FUNCTION_9 = new UnitFunctionConstants(9);
    public static final UnitFunctionConstants FUNCTION_11 = new UnitFunctionConstants(11);
    public static final UnitFunctionConstants FUNCTION_12 = new UnitFunctionConstants(12);
    public static final UnitFunctionConstants FUNCTION_13 = new UnitFunctionConstants(13);
    public static final UnitFunctionConstants FUNCTION_14 = new UnitFunctionConstants(14);

    /**
     * The int argument is discarded and super(0) declares arity zero, so every constant behaves
     * the same and differs only by identity.
     */
    public UnitFunctionConstants(int x) {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returning Unit.INSTANCE follows Kotlin's convention for a function with no result.
        return Unit.INSTANCE;
    }
}
