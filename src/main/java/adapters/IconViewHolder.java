package adapters;

import androidx.recyclerview.widget.RecyclerView;

import localization.CountryLookup;

/**
 * Holder for icon rows; its root is the binding's root.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final CountryLookup binding;

    public IconViewHolder(CountryLookup binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
