package adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default no-argument select callback for the language list; it does nothing and returns Unit.INSTANCE.
 */
public final class DefaultIconsProvider extends Lambda implements Function0 {
    public static final DefaultIconsProvider instance = new DefaultIconsProvider(0);

    public DefaultIconsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
