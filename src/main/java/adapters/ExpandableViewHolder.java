/*
 * Keeps the ItemExpandableBinding for an expandable row, whose root view becomes the holder's item
 * view for RecyclerView.
 */
package adapters;

import app.binding.ItemExpandableBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandableViewHolder extends RecyclerView.ViewHolder {
    public final ItemExpandableBinding binding;

    public ExpandableViewHolder(ItemExpandableBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
