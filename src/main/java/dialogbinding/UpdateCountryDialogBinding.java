/*
 * Binds the layout fragment_sign_in: an ImageView, two CardViews with ids signInButton and
 * signInWithEmailButton, and two TextViews. inflate builds the layout and hands its root to bind.
 * bind can also be called on a root inflated elsewhere. It returns a binding with all five
 * children and the root, or throws for the first child it cannot find.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_sign_in.xml.
 */
public final class UpdateCountryDialogBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout. getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final CardView signInButton;

    @NonNull
    public final CardView signInWithEmailButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtSkip;

    /**
     * Only assigns the references. bind is the path that makes sure each argument was actually
     * found in the layout.
     */
    public UpdateCountryDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView3, @NonNull CardView signInButton, @NonNull CardView signInWithEmailButton, @NonNull TextView textView, @NonNull TextView txtSkip) {
        this.root = root;
        this.imageView3 = imageView3;
        this.signInButton = signInButton;
        this.signInWithEmailButton = signInWithEmailButton;
        this.textView = textView;
        this.txtSkip = txtSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so the returned view is this layout's
        // root. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateCountryDialogBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order imageView3, signInButton, signInWithEmailButton, textView,
        // txtSkip. The first null breaks out with id still set to that view.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.signInButton;
            CardView signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            id = R.id.signInWithEmailButton;
            CardView signInWithEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (signInWithEmailButton == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.txtSkip;
            TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }
            // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new UpdateCountryDialogBinding((ConstraintLayout) rootView, imageView3, signInButton, signInWithEmailButton, textView, txtSkip);
        }
        // Resolves the id to its resource name for the message, for example the txtSkip id when
        // only that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
