package adapters;

import c2.e1_2;

import localization.CountryLookup;

/**
 * Holder whose root view is the binding's root.
 */
public final class BindingViewHolder extends e1_2 {
    public final CountryLookup binding;

    public BindingViewHolder(CountryLookup binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
