/*
 * Holds an ItemIconBinding so bind code can reach the row's views, and uses the binding's root as
 * the item view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIconBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemIconBinding binding;

    public BindingViewHolder(ItemIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
