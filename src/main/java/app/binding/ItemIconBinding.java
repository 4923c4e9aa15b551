/*
 * Wraps an icon row whose root is a ConstraintLayout holding a ShapeableImageView and two text
 * views, exposed as final fields. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind resolves btnPrice, btnUse and imgProfile in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_icon_layout.xml.
 */
public final class ItemIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnPrice;

    @NonNull
    public final TextView btnUse;

    @NonNull
    public final ShapeableImageView imgProfile;

    public ItemIconBinding(@NonNull ConstraintLayout root, @NonNull TextView btnPrice, @NonNull TextView btnUse, @NonNull ShapeableImageView imgProfile) {
        this.root = root;
        this.btnPrice = btnPrice;
        this.btnUse = btnUse;
        this.imgProfile = imgProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated ConstraintLayout as the return value. With true the
        // inflater would return parent instead, and the cast in bind would not hold.
        View root = inflater.inflate(R.layout.item_icon_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPrice;
            TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }
            id = R.id.btnUse;
            TextView btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            // The generic result is cast to ShapeableImageView at this assignment. A view of
            // another type under this id throws ClassCastException instead of yielding null.
            ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }
            return new ItemIconBinding((ConstraintLayout) rootView, btnPrice, btnUse, imgProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
