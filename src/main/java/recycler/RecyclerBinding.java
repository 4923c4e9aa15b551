/*
 * Wraps an inflated view tree whose root is a ConstraintLayout holding a RecyclerView with id
 * recView, so callers reach the list through a field instead of looking it up again. There is no
 * inflate method here: the caller inflates the layout itself and passes its root to bind.
 */
package recycler;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of the layouts fragment_friends, fragment_friends_request, which hold the same views.
 */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recView;

    public RecyclerBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recView) {
        this.root = root;
        this.recView = recView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so when the block is left by break the exception names
        // exactly the view that was absent; a root that is not a ConstraintLayout fails the cast
        // instead.
        int id;
        missingId: {
            id = R.id.recView;
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }
            return new RecyclerBinding((ConstraintLayout) rootView, recView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
