/*
 * Keeps a friend row's binding so the adapter can reach the row's views when binding data.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class FriendViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b_2 binding;


    public FriendViewHolder(android.support.v4.media.b_2 binding) {
        super(binding.a());
        this.binding = binding;
    }


}
