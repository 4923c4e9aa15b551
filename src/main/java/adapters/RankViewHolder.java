/*
 * Holds the player row binding that ContentAdapter's default mode creates and binds, with its root
 * as the row view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTopPlayerBinding;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final ItemTopPlayerBinding binding;

    public RankViewHolder(ItemTopPlayerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
