package app.billing.api;

import c.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's creation extras; every id gives the same owner.e() result.
 */
public final class OwnerExtrasAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final n_2 owner;

    public OwnerExtrasAction(n_2 owner, int i) {
        super(0);
        this.$r8$classId = i;
        this.owner = owner;
    }

    public final m1.b_2 getCreationExtras() {
        switch (this.$r8$classId) {
            case 0:
                return this.owner.e();
            default:
                return this.owner.e();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
