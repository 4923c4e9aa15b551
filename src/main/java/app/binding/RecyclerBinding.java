/*
 * Binds a layout whose FrameLayout root holds one RecyclerView, giving callers the list as recView
 * and the root through getRoot. There is no inflate method here, so bind must be given a view that
 * was already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of the layouts fragment_icon_shopping, fragment_icon_update, which hold the same views.
 */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recView;

    public RecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView recView) {
        this.root = root;
        this.recView = recView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // that was not found and the error below can name it.
        int id;
        missingId: {
            id = R.id.recView;
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }
            return new RecyclerBinding((FrameLayout) rootView, recView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
