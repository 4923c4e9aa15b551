/*
 * Inflates fragment_search_friend and binds its LinearLayout root, the text field, the results
 * list and the search button. inflate hands the new root to bind, which looks up the three
 * children in order. bind throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_search_friend.xml.
 */
public final class FragmentSearchFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final ImageView searchButton;

    public FragmentSearchFriendBinding(@NonNull LinearLayout root, @NonNull EditText editText, @NonNull RecyclerView recView, @NonNull ImageView searchButton) {
        this.root = root;
        this.editText = editText;
        this.recView = recView;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates the layout detached, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only provides layout params. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFriendBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so on a break it names the first absent child and the
        // later lookups do not run.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.recView;
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }
            id = R.id.searchButton;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            // Unlike the ConstraintLayout bindings, this root is cast to LinearLayout; a different
            // top element throws ClassCastException.
            return new FragmentSearchFriendBinding((LinearLayout) rootView, editText, recView, searchButton);
        }
        // The failing id is turned into its full resource name and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
