package adapters;

import c2.e1_2;

import localization.CountryLookup;

/**
 * Holder for icon rows; its root is the binding's root.
 */
public final class IconViewHolder extends e1_2 {
    public final CountryLookup binding;

    public IconViewHolder(CountryLookup binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
