/*
 * Wraps an ItemIconBinding for the icon mode of IconLanguageAdapter; the binding's root is the
 * item view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIconBinding;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ItemIconBinding binding;

    public IconViewHolder(ItemIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
