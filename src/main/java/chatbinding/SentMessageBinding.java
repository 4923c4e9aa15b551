/*
 * Binds the chat row layout used for the current user's messages: an outer LinearLayout, an inner
 * LinearLayout around the message text, and a timestamp view. inflate builds the row and passes it
 * to bind, or callers use bind directly on a row they already have. bind requires all three
 * children and throws, naming the first missing ID, so a returned binding never holds a null view.
 */
package chatbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_chat_message_current_user.xml.
 */
public final class SentMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This is a separate, nested layout rather than the root. If a view with this ID is not a
     * LinearLayout, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView timestamp;

    public SentMessageBinding(@NonNull LinearLayout root, @NonNull LinearLayout textLayout, @NonNull TextView textMessage, @NonNull TextView timestamp) {
        this.root = root;
        this.textLayout = textLayout;
        this.textMessage = textMessage;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; attaching happens below, and then only
        // when parent is non-null.
        View root = inflater.inflate(R.layout.item_chat_message_current_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SentMessageBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run textLayout, then textMessage, then timestamp. With both of the last two
        // missing, the message names textMessage.
        missingId: {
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
            // Only the root is cast here; the children were already typed by the generic lookup.
            return new SentMessageBinding((LinearLayout) rootView, textLayout, textMessage, timestamp);
        }
        // id names the view whose lookup returned null, and getResourceName expands it into
        // package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
