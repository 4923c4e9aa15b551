package friends;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of res/layout/dialog_remove_friend_confirmation.xml, filled in by the dialog that
 * inflates it once every view is found.
 */
public final class RemoveFriendViewHolder {
    /**
     * Every field is null until the dialog fills it, and the dialog fills it only after all of its
     * views are found.
     */
    public ConstraintLayout root;
    public TextView btnCancel;
    public TextView btnConfirm;
    public MaterialCheckBox checkBoxBlock;
    public ShapeableImageView imgIcon;
    public LinearLayout linearLayout6;
    public TextView txtMessage;
    public TextView txtTitle;
    public TextView txtWarning;
}
