/*
 * Caches the timestamp, text and layout views of a sent chat message row; unlike the received row
 * it has no profile image.
 */
package adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chatbinding.SentMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView timestamp;
    public final TextView textMessage;
    public final LinearLayout textLayout;

    /**
     * A missing view fails here with a NullPointerException that names the binding field.
     */
    public ChatTextViewHolder(SentMessageBinding binding) {
        super(binding.getRoot());
        TextView timestampView = (TextView) binding.timestamp;
        Intrinsics.checkNotNullExpressionValue(timestampView, "timestamp");
        this.timestamp = timestampView;
        TextView messageView = (TextView) binding.textMessage;
        Intrinsics.checkNotNullExpressionValue(messageView, "textMessage");
        this.textMessage = messageView;
        LinearLayout layout = (LinearLayout) binding.textLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "textLayout");
        this.textLayout = layout;
    }
}
