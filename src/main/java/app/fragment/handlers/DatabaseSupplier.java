/*
 * Supplies the activity's default view-model creation extras on demand, for callers that take a
 * Kotlin no-argument function. The owner fragment is read each time the function runs, so
 * requireActivity is evaluated at call time, and calling it while the fragment is not attached to
 * an activity throws IllegalStateException.
 */
package app.fragment.handlers;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.handler.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument supplier that fetches the default view-model creation extras from the owner's activity; every caseIndex
 * returns the same value.
 */
public final class DatabaseSupplier extends Lambda implements Function0 {
    /**
     * Selects a switch branch in getCreationExtras; values 0 to 23 have their own case, and any
     * other value, negatives included, reaches default with the same result.
     */
    public final int caseIndex;
    /**
     * Only the fragment is stored, not its activity, so nothing activity-specific is captured when
     * the supplier is constructed.
     */
    public final BaseFragment owner;
    public DatabaseSupplier(BaseFragment owner, int i) {
        // super(0) records a function arity of zero, matching Function0.
        super(0);
        this.caseIndex = i;
        this.owner = owner;
    }

    /**
     * Each call goes through requireActivity again, so the extras come from whatever activity the
     * owner is attached to at that moment rather than one captured earlier.
     */
    public final CreationExtras getCreationExtras() {
        switch (caseIndex) {
            case 0:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 19:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 20:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 21:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 22:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 23:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * invoke is what Kotlin callers use, and it just hands back the creation extras.
     */
    @Override
    public final Object invoke() {
        // The declared return type is Object because Function0 is used raw, but the value is
        // always the CreationExtras from getCreationExtras.
        return getCreationExtras();
    }

}
