/*
 * Wraps the dialog_game_result view tree: a ConstraintLayout root with three TextViews,
 * btnPrimary, btnSecondary and txtResult. Callers inflate through one of the two inflate methods
 * or pass an existing root to bind. Either way, bind either returns a binding with all three views
 * found or throws.
 */
package ui;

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
 * View binding of res/layout/dialog_game_result.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnPrimary;

    @NonNull
    public final TextView btnSecondary;

    @NonNull
    public final TextView txtResult;

    public ChatFriendBinding(@NonNull ConstraintLayout root, @NonNull TextView btnPrimary, @NonNull TextView btnSecondary, @NonNull TextView txtResult) {
        this.root = root;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.txtResult = txtResult;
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

    /**
     * inflate is called with attachToParent false so that the returned view is the dialog layout's
     * root, which bind expects. When attaching is asked for, the root is added to parent
     * afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btnPrimary, btnSecondary, txtResult, and each one searches
        // the views below rootView. The first null breaks out with id still holding that view's
        // id, so the exception message names it, as its resource name from getResourceName.
        missingId: {
            id = R.id.btnPrimary;
            TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimary == null) {
                break missingId;
            }
            id = R.id.btnSecondary;
            TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }
            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }
            return new ChatFriendBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary, txtResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
