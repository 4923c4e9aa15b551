package adapters;

import android.widget.LinearLayout;

import bindings.LinearItemBinding;
import recycler.ViewHolderBase;

/**
 * Holds the question/answer binding for one FAQ row.
 */
public final class FaqViewHolder extends ViewHolderBase {
    public final LinearItemBinding binding;

    public FaqViewHolder(LinearItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
