/*
 * Zero-argument supplier bound to a ComponentActivity that returns either the activity's default
 * ViewModelProvider.Factory or its ViewModelStore, depending on the id fixed at construction. Each
 * invoke queries the owner again, and nothing is cached.
 */
package app.billing.api;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 and 2 return the owner's default view model factory; 1 and any other id return its view model store.
 */
public final class OwnerStoreAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ComponentActivity owner;

    public OwnerStoreAction(ComponentActivity owner, int i) {
        super(0);
        this.$r8$classId = i;
        this.owner = owner;
    }

    /**
     * The return type is Object, so callers cast the result to a factory or a store according to
     * the id they chose.
     */
    @Override
    public final Object invoke() {
        ComponentActivity owner = this.owner;
        int i = this.$r8$classId;
        // Only this outer switch decides the result; each inner switch tests the same id again,
        // and both of its branches make the same call. Example: id 3 falls to the outer default
        // and returns getViewModelStore().
        switch (i) {
            case 0:
                {
                    ViewModelProvider.Factory result;
                    // i is 0 here, so the case 0 branch is taken.
                    switch (i) {
                        case 0:
                            result = owner.getDefaultViewModelProviderFactory();
                            break;
                        default:
                            result = owner.getDefaultViewModelProviderFactory();
                            break;
                    }
                    return result;
                }
            case 1:
                {
                    ViewModelStore result;
                    // i is 1 here, so the case 1 branch is taken.
                    switch (i) {
                        case 1:
                            result = owner.getViewModelStore();
                            break;
                        default:
                            result = owner.getViewModelStore();
                            break;
                    }
                    return result;
                }
            case 2:
                {
                    ViewModelProvider.Factory result;
                    // i is 2 here, so the default branch runs; it makes the same call as case 0.
                    switch (i) {
                        case 0:
                            result = owner.getDefaultViewModelProviderFactory();
                            break;
                        default:
                            result = owner.getDefaultViewModelProviderFactory();
                            break;
                    }
                    return result;
                }
            default:
                {
                    ViewModelStore result;
                    // i is anything but 0, 1 or 2 here, so the inner default branch runs.
                    switch (i) {
                        case 1:
                            result = owner.getViewModelStore();
                            break;
                        default:
                            result = owner.getViewModelStore();
                            break;
                    }
                    return result;
                }
        }
    }
}
