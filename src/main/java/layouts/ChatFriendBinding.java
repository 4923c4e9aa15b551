/*
 * Holds typed references to the root ConstraintLayout and three TextViews of the
 * dialog_two_player_result layout. Callers either use inflate, which inflates the layout and then
 * calls bind, or pass an already inflated view to bind. bind looks up each child by id and throws
 * as soon as one is absent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_two_player_result.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnPlayAgain;

    @NonNull
    public final TextView txtTitle;

    public ChatFriendBinding(@NonNull ConstraintLayout root, @NonNull TextView btnExit, @NonNull TextView btnPlayAgain, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnPlayAgain = btnPlayAgain;
        this.txtTitle = txtTitle;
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
        // The layout is inflated with attachToParent false, so parent only supplies layout params
        // and the add is done below; bind then runs on the new root in both cases.
        View root = inflater.inflate(R.layout.dialog_two_player_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the id of the first
        // missing view for the error message; when several are absent, the order btnExit,
        // btnPlayAgain, txtTitle decides which one is reported.
        missingId: {
            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }
            id = R.id.btnPlayAgain;
            TextView btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayAgain == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ChatFriendBinding((ConstraintLayout) rootView, btnExit, btnPlayAgain, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
