/*
 * Holds the views of the received-chat-message row, item_chat_message_friend: a ConstraintLayout
 * root with the sender's picture, a text container, the message text and its timestamp. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by id and
 * throws if any is absent, so a binding only exists with all four children present.
 */
package friendbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_chat_message_friend.xml.
 */
public final class ReceivedMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView receiverProfileImageView;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView timestamp;

    public ReceivedMessageBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView receiverProfileImageView, @NonNull LinearLayout textLayout, @NonNull TextView textMessage, @NonNull TextView timestamp) {
        this.root = root;
        this.receiverProfileImageView = receiverProfileImageView;
        this.textLayout = textLayout;
        this.textMessage = textMessage;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceivedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent, so
        // bind receives the ConstraintLayout while parent still supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_chat_message_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceivedMessageBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the child that was not found; a
        // layout lacking textMessage breaks at the third lookup and the message names textMessage.
        int id;
        missingId: {
            id = R.id.receiverProfileImageView;
            ShapeableImageView receiverProfileImageView = ViewBindings.findChildViewById(rootView, id);
            if (receiverProfileImageView == null) {
                break missingId;
            }
            id = R.id.textLayout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }
            id = R.id.textMessage;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }
            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // instead of returning.
            return new ReceivedMessageBinding((ConstraintLayout) rootView, receiverProfileImageView, textLayout, textMessage, timestamp);
        }
        // getResourceName turns the numeric id into its package:id/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
