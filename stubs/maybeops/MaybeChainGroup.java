// Stand-in for RxJava's Maybe chaining operators (switchIfEmpty, flatMap; kind picks which): the source and the step applied to it.
package maybeops;

import maybe.MaybeValue;

public final class MaybeChainGroup extends MaybeValue {
    public final MaybeValue source;
    public final Object next;
    public final int kind;

    public MaybeChainGroup(MaybeValue source, Object next, int kind) {
        super(null);
        this.source = source;
        this.next = next;
        this.kind = kind;
    }
}
