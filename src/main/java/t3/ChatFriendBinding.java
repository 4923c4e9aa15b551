/*
 * Wraps the tip_layout view tree: a ConstraintLayout root with the ImageViews navLeft and navRight
 * and the TextViews txtMessage and txtTips. Both inflate methods build the tree and pass its root
 * to bind. bind finds the four views below that root and either returns a binding or throws, so a
 * binding that is returned has every field set to a found view.
 */
package t3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/tip_layout.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView navLeft;

    @NonNull
    public final ImageView navRight;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTips;

    public ChatFriendBinding(@NonNull ConstraintLayout root, @NonNull ImageView navLeft, @NonNull ImageView navRight, @NonNull TextView txtMessage, @NonNull TextView txtTips) {
        this.root = root;
        this.navLeft = navLeft;
        this.navRight = navRight;
        this.txtMessage = txtMessage;
        this.txtTips = txtTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // The views are looked up in the order navLeft, navRight, txtMessage, txtTips, and the
        // first one that is absent ends the search. findChildViewById looks at everything below
        // rootView but not at rootView itself.
        missingId: {
            id = R.id.navLeft;
            ImageView navLeft = ViewBindings.findChildViewById(rootView, id);
            if (navLeft == null) {
                break missingId;
            }
            id = R.id.navRight;
            ImageView navRight = ViewBindings.findChildViewById(rootView, id);
            if (navRight == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txtTips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }
            return new ChatFriendBinding((ConstraintLayout) rootView, navLeft, navRight, txtMessage, txtTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
