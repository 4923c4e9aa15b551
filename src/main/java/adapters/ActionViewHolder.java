/*
 * Wraps an ActionItemBinding, giving its root view to RecyclerView and keeping the binding so its
 * views can be reached later.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import friends.ActionItemBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ActionItemBinding binding;

    public ActionViewHolder(ActionItemBinding view) {
        super(view.getRoot());
        this.binding = view;
    }
}
