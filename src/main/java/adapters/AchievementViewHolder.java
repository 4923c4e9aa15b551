/*
 * Holds the achievement row binding and uses its root card as the row view, so binding code
 * reaches each child through binding.
 */
package adapters;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import f3.ItemAchievementBinding;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    public final ItemAchievementBinding binding;

    public AchievementViewHolder(ItemAchievementBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
