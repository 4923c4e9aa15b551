/*
 * Caches the four views of a received chat message row, read once from its binding so binding code
 * can set text, timestamp and the sender's image without looking them up again.
 */
package adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import friendbinding.ReceivedMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatReceiverViewHolder extends RecyclerView.ViewHolder {
   public final TextView timestamp;
   public final ShapeableImageView receiverProfileImage;
   public final TextView textMessage;
   public final LinearLayout textLayout;

    /**
     * Each view is checked right after it is read; a null view throws a NullPointerException
     * naming the binding field, so a layout lacking it fails when the holder is built, not later
     * during binding.
     */
    public ChatReceiverViewHolder(ReceivedMessageBinding binding) {
        super(binding.getRoot());
        TextView timestampView = (TextView) binding.timestamp;
        Intrinsics.checkNotNullExpressionValue(timestampView, "timestamp");
        this.timestamp = timestampView;
        ShapeableImageView profileImageView = (ShapeableImageView) binding.receiverProfileImageView;
        Intrinsics.checkNotNullExpressionValue(profileImageView, "receiverProfileImageView");
        this.receiverProfileImage = profileImageView;
        TextView messageView = (TextView) binding.textMessage;
        Intrinsics.checkNotNullExpressionValue(messageView, "textMessage");
        this.textMessage = messageView;
        LinearLayout layout = (LinearLayout) binding.textLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "textLayout");
        this.textLayout = layout;
    }
}
