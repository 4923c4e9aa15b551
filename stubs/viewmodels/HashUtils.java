package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the shrunk helper through which the fragments reach their activity's view model
 * store and default factory (AndroidX's {@code requireActivity().getViewModelStore()} and
 * {@code requireActivity().getDefaultViewModelProviderFactory()}), checked as non-null under the
 * given label.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static ViewModelStore requireActivityStore(Fragment fragment, String label) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, label);
        return store;
    }

    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String label) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, label);
        return factory;
    }
}
