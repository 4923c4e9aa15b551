/*
 * A zero-argument Kotlin function that does nothing and returns Unit; the two shared instances
 * differ only by a constructor argument that is not stored.
 */
package app.fragment.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function0 {
    public static final UnitFunction zeroArg = new UnitFunction(0);
    public static final UnitFunction oneArg = new UnitFunction(1);

    public UnitFunction(int i) {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
