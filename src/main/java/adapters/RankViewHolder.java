package adapters;

import c2.e1_2;

import app.binding.ItemTopPlayerBinding;

/**
 * View holder for a player-rank row used by ContentAdapter.
 */
public final class RankViewHolder extends e1_2 {
    public final ItemTopPlayerBinding binding;

    public RankViewHolder(ItemTopPlayerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
