/*
 * Supplies, as a no-argument Kotlin function, one of three values a fragment view-model lookup can
 * use: the fragment itself, the hosting activity's ViewModelStore, or the activity's default
 * ViewModelProvider.Factory. The integer mode fixed at construction decides which one. invoke maps
 * the mode to the fragment, provideStore or provideFactory, and both providers call HashUtils with
 * the fragment and a label string. Inside each provider, every case and the default make the same
 * call, so once a provider is chosen the result does not depend on mode.
 */
package app.game.callbacks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.handler.BaseFragment;

import viewmodels.HashUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelAccessor extends Lambda implements Function0 {
    /**
     * Fixed for the life of the object, so every invoke on one instance returns the same kind of
     * value.
     */
    public final int mode;
    /**
     * Returned directly in mode 0 and passed to HashUtils in every other mode.
     */
    public final BaseFragment fragment;

    public FragmentViewModelAccessor(int mode, BaseFragment baseFragment) {
        super(0);
        this.mode = mode;
        this.fragment = baseFragment;
    }

    /**
     * The factory comes from HashUtils.requireActivityFactory, called with the fragment and the
     * string "requireActivity().defaultViewModelProviderFactory"; every branch is identical, so
     * any mode value gives the same factory call.
     */
    public final ViewModelProvider.Factory provideFactory() {
        switch (mode) {
            case 2:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 4:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 6:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 8:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 10:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 12:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 16:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 20:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            default:
                return HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Works like provideFactory for the store: each branch passes the fragment and
     * "requireActivity().viewModelStore" to HashUtils.requireActivityStore, so the call made does
     * not depend on mode.
     */
    public final ViewModelStore provideStore() {
        switch (mode) {
            case 1:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 3:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 5:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 7:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 9:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 11:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 13:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 15:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 17:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 19:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            default:
                return HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
        }
    }

    // Mode 0 yields the fragment itself; odd modes up to 21 the activity's store, all others its factory.
    @Override
    public final Object invoke() {
        // Results come back as Object through the raw Function0, so callers must cast to
        // BaseFragment, ViewModelStore or ViewModelProvider.Factory to match the mode they built
        // with. Example: mode 7 is odd and at most 21, so the store is returned; mode 22 or -1
        // falls to the default and the factory is returned.
        switch (mode) {
            case 0:
                return this.fragment;
            case 1:
                return provideStore();
            case 2:
                return provideFactory();
            case 3:
                return provideStore();
            case 4:
                return provideFactory();
            case 5:
                return provideStore();
            case 6:
                return provideFactory();
            case 7:
                return provideStore();
            case 8:
                return provideFactory();
            case 9:
                return provideStore();
            case 10:
                return provideFactory();
            case 11:
                return provideStore();
            case 12:
                return provideFactory();
            case 13:
                return provideStore();
            case 14:
                return provideFactory();
            case 15:
                return provideStore();
            case 16:
                return provideFactory();
            case 17:
                return provideStore();
            case 18:
                return provideFactory();
            case 19:
                return provideStore();
            case 20:
                return provideFactory();
            case 21:
                return provideStore();
            default:
                return provideFactory();
        }
    }
}
