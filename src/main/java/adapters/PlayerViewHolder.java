/*
 * Wraps an ItemTopPlayerBinding and uses the binding's root as the RecyclerView row view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTopPlayerBinding;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final ItemTopPlayerBinding binding;

    public PlayerViewHolder(ItemTopPlayerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
