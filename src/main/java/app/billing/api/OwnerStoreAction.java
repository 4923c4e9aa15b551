package app.billing.api;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.h1_2;

import c.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 and 2 return owner.d(); 1 and any other id return owner.g().
 */
public final class OwnerStoreAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final n_2 owner;

    public OwnerStoreAction(n_2 owner, int i) {
        super(0);
        this.$r8$classId = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        n_2 owner = this.owner;
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                {
                    d1_2 result;
                    // The inner switch gives the same result on each branch, so only the outer
                    // case matters.
                    switch (i) {
                        case 0:
                            result = owner.d();
                            break;
                        default:
                            result = owner.d();
                            break;
                    }
                    return result;
                }
            case 1:
                {
                    h1_2 result;
                    switch (i) {
                        case 1:
                            result = owner.g();
                            break;
                        default:
                            result = owner.g();
                            break;
                    }
                    return result;
                }
            case 2:
                {
                    d1_2 result;
                    switch (i) {
                        case 0:
                            result = owner.d();
                            break;
                        default:
                            result = owner.d();
                            break;
                    }
                    return result;
                }
            default:
                {
                    h1_2 result;
                    switch (i) {
                        case 1:
                            result = owner.g();
                            break;
                        default:
                            result = owner.g();
                            break;
                    }
                    return result;
                }
        }
    }
}
