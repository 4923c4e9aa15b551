/*
 * One-argument callbacks that check their argument, do nothing else and return Unit, for places
 * that require a result callback. Three shared instances exist: FOR_LIST expects a List, and
 * FOR_STRING and FOR_OTHER each expect a String.
 */
package app.friends;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ValueCallback extends Lambda implements Function1 {
    public static final ValueCallback FOR_LIST = new ValueCallback(0);
    public static final ValueCallback FOR_OTHER = new ValueCallback(2);
    public static final ValueCallback FOR_STRING = new ValueCallback(1);
    /**
     * Picks the cast: 0 casts to List and any other value to String, so an argument of the wrong
     * type fails with ClassCastException.
     */
    public final int kind;

    public ValueCallback(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return unit;
            case 1: {
                String str = (String) obj;
                // Both inner branches make the same check, so the inner switch does not change
                // behaviour.
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                }
                return unit;
            }
            default: {
                String message = (String) obj;
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(message, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(message, "it");
                        break;
                }
                return unit;
            }
        }
    }
}
