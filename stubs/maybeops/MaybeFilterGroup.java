// Stand-in for RxJava's Maybe.filter: the source and the step applied to it.
package maybeops;

import maybe.MaybeValue;

public final class MaybeFilterGroup extends MaybeValue {
    public final MaybeValue source;
    public final Object predicate;
    public final int kind;

    public MaybeFilterGroup(MaybeValue source, Object predicate, int kind) {
        super(null);
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }
}
