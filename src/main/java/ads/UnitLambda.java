/*
 * Supplies six shared no-op callbacks that accept one argument, check it and return Unit. The kind
 * fixed at construction selects what the argument must be. Kind 0 expects a Boolean, kinds 1 and 3
 * a List, and kind 2, 4 or any higher kind such as 5 a String.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnitLambda extends Lambda implements Function1 {
    /**
     * These six constants are the only instances created here, so callers share them instead of
     * allocating new callbacks.
     */
    public static final UnitLambda BOOLEAN_CALLBACK = new UnitLambda(0);
    public static final UnitLambda LIST_CALLBACK = new UnitLambda(1);
    public static final UnitLambda STRING_CALLBACK = new UnitLambda(2);
    public static final UnitLambda SECOND_LIST_CALLBACK = new UnitLambda(3);
    public static final UnitLambda SECOND_STRING_CALLBACK = new UnitLambda(4);
    public static final UnitLambda THIRD_STRING_CALLBACK = new UnitLambda(5);
    public final int kind;

    public UnitLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // Unboxing makes a null argument throw NullPointerException, and a non-Boolean throws
            // ClassCastException at the cast.
            case 0:
                ((Boolean) object).booleanValue();
                return unit;
            case 1:
                List list = (List) object;
                switch (kind) {
                    case 1:
                    default:
                }
                // A null list fails this check and throws; otherwise nothing is done with it.
                Intrinsics.checkNotNullParameter(list, "it");
                return unit;
            case 2:
                String string = (String) object;
                switch (kind) {
                    case 4:
                    default:
                    case 2:
                }
                Intrinsics.checkNotNullParameter(string, "it");
                return unit;
            case 3:
                List list2 = (List) object;
                switch (kind) {
                    case 1:
                    default:
                }
                Intrinsics.checkNotNullParameter(list2, "it");
                return unit;
            case 4:
                String string2 = (String) object;
                switch (kind) {
                    case 4:
                    default:
                    case 2:
                }
                Intrinsics.checkNotNullParameter(string2, "it");
                return unit;
            // Kind 5 and above land here and are treated as String callbacks, like kinds 2 and 4.
            default:
                String string3 = (String) object;
                switch (kind) {
                    case 4:
                    default:
                    case 2:
                }
                Intrinsics.checkNotNullParameter(string3, "it");
                return unit;
        }
    }
}
