package toggles;

import android.view.View;
import android.widget.CompoundButton;

import friends.RemoveFriendViewHolder;

/**
 * The remove-friend dialog's block check box: the warning that blocking goes with the removal
 * shows while the box is checked.
 */
public final class BlockCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RemoveFriendViewHolder holder;
    public final int kind;

    public BlockCheckListener(RemoveFriendViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // GONE rather than INVISIBLE, so the warning gives up its space while the box is
        // unchecked.
        holder.txtWarning.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
