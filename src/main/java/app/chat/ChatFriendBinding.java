/*
 * Inflates and binds the room number dialog layout, exposing its cancel and enter buttons, its
 * number input and its message text. Both inflate overloads end in bind, which checks four ids in
 * order and throws on the first one absent. bind can also be called on a view inflated elsewhere.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_host_room_no.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextInputEditText eTxtNumber;

    @NonNull
    public final TextView txtMessage;

    public ChatFriendBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull TextInputEditText eTxtNumber, @NonNull TextView txtMessage) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.eTxtNumber = eTxtNumber;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_host_room_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each find that returns null breaks out of this block with id still set to the view just
        // sought, which skips the constructor call below.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnEnter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }
            id = R.id.eTxtNumber;
            TextInputEditText eTxtNumber = ViewBindings.findChildViewById(rootView, id);
            if (eTxtNumber == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            // Reached only when all four views are found. The root must be a LinearLayout or the
            // cast fails.
            return new ChatFriendBinding((LinearLayout) rootView, btnCancel, btnEnter, eTxtNumber, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
