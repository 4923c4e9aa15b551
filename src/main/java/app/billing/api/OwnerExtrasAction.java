/*
 * Zero-argument supplier bound to a ComponentActivity; invoke defers to getCreationExtras, which
 * asks the owner for its default view model creation extras.
 */
package app.billing.api;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's creation extras; every id gives the same result.
 */
public final class OwnerExtrasAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ComponentActivity owner;

    public OwnerExtrasAction(ComponentActivity owner, int i) {
        super(0);
        this.$r8$classId = i;
        this.owner = owner;
    }

    /**
     * Nothing is cached, so each call asks the owner again and sees whatever extras it returns at
     * that moment.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.$r8$classId) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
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
