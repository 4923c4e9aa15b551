// Stand-in for RxJava's Maybe.empty().
package maybeops;

import maybe.MaybeValue;

public final class EmptyMaybe extends MaybeValue {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
        // Empty shows only as a null value, which just(null) also gives here, while RxJava's
        // Maybe.just throws on null.
        super(null);
    }
}
