// Stand-in for RxJava's Maybe as Firebase In-App Messaging uses it: a value that may be absent.
// The operator classes in maybeops hold their source and steps.
package maybe;

public class MaybeValue {
    public final Object value;

    protected MaybeValue(Object value) {
        this.value = value;
    }

    public static MaybeValue just(Object value) {
        return new MaybeValue(value);
    }

    public MaybeValue switchIfEmpty(MaybeValue other) {
        return new maybeops.MaybeChainGroup(this, other, 0);
    }
}
