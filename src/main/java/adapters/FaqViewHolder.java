/*
 * Holds a FAQ row's binding; the binding's root, cast to LinearLayout, becomes the holder's item
 * view.
 */
package adapters;

import android.widget.LinearLayout;

import bindings.LinearItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final LinearItemBinding binding;

    public FaqViewHolder(LinearItemBinding binding) {
        // A root that is not a LinearLayout throws ClassCastException here.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
