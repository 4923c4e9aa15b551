// Stand-in for RxJava's Maybe.onErrorResumeNext: the source and the function giving its
// replacement after an error.
package maybeops;

import maybe.MaybeValue;

public final class MaybeFallback extends MaybeValue {
    public final MaybeValue source;
    public final Object fallback;

    public MaybeFallback(MaybeValue source, Object fallback) {
        super(null);
        this.source = source;
        this.fallback = fallback;
    }
}
