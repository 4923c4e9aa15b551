package adapters;

import c2.e1_2;

import app.binding.ItemTopPlayerBinding;

/**
 * View holder for a player row, rooted at the binding's root.
 */
public final class PlayerViewHolder extends e1_2 {
    public final ItemTopPlayerBinding binding;

    public PlayerViewHolder(ItemTopPlayerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
