package adapters;

import app.binding.ItemExpandableBinding;

import c2.e1_2;

/**
 * Holder keeping the expandable binding for its row.
 */
public final class ExpandableViewHolder extends e1_2 {
    public final ItemExpandableBinding binding;

    public ExpandableViewHolder(ItemExpandableBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
