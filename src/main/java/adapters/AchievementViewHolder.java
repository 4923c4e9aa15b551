package adapters;

import androidx.cardview.widget.CardView;

import c2.e1_2;

import f3.ItemAchievementBinding;

/**
 * View holder for an achievement card, rooted at the binding's CardView.
 */
public final class AchievementViewHolder extends e1_2 {
    public final ItemAchievementBinding binding;

    public AchievementViewHolder(ItemAchievementBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
