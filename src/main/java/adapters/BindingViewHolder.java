package adapters;

import c2.e1_2;

import app.binding.ItemIconBinding;

/**
 * Holder whose root view is the binding's root.
 */
public final class BindingViewHolder extends e1_2 {
    public final ItemIconBinding binding;

    public BindingViewHolder(ItemIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
