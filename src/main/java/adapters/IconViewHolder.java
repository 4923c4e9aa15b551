package adapters;

import c2.e1_2;

import app.binding.ItemIconBinding;

/**
 * Holder for icon rows; its root is the binding's root.
 */
public final class IconViewHolder extends e1_2 {
    public final ItemIconBinding binding;

    public IconViewHolder(ItemIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
