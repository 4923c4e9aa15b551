/*
 * Binds the list item layout item_coin_purchase, whose root is a CardView holding an image, two
 * LinearLayouts, a plain View and four TextViews. inflate builds the item and hands its root to
 * bind, or a caller with an existing root calls bind directly. bind resolves all nine children by
 * id in one pass. It returns a binding only when every child is present, and otherwise throws,
 * naming the first missing id.
 */
package f3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_coin_purchase.xml.
 */
public final class CoinPurchaseBinding implements ViewBinding {
    /**
     * The root given to bind, cast to CardView, and the object getRoot returns.
     */
    @NonNull
    public final CardView root;

    /**
     * Typed as plain View, so any view class under this id passes the lookup, and only View
     * methods are reachable without a cast.
     */
    @NonNull
    public final View fakeView;

    @NonNull
    public final ShapeableImageView imageView;

    /**
     * Found by id like the text views, so code can reach this container directly without walking
     * its children.
     */
    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOr;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceCoin;

    /**
     * Only assigns the references. Argument order must match the field order, since all but the
     * root are the same or related view types and a swap would still compile.
     */
    public CoinPurchaseBinding(@NonNull CardView root, @NonNull View fakeView, @NonNull ShapeableImageView imageView, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7, @NonNull TextView txtDes, @NonNull TextView txtName, @NonNull TextView txtOr, @NonNull TextView txtPrice, @NonNull TextView txtPriceCoin) {
        this.root = root;
        this.fakeView = fakeView;
        this.imageView = imageView;
        this.linearLayout5 = linearLayout5;
        this.linearLayout7 = linearLayout7;
        this.txtDes = txtDes;
        this.txtName = txtName;
        this.txtOr = txtOr;
        this.txtPrice = txtPrice;
        this.txtPriceCoin = txtPriceCoin;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CoinPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the item root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the item's own root. Any attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coin_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so a break leaves the id of the missing view. The checks
        // run from fakeView through txtPriceCoin in a fixed order, and the first one missing is
        // the one reported.
        missingId: {
            id = R.id.fakeView;
            View fakeView = ViewBindings.findChildViewById(rootView, id);
            if (fakeView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }
            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }
            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txtOr;
            TextView txtOr = ViewBindings.findChildViewById(rootView, id);
            if (txtOr == null) {
                break missingId;
            }
            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }
            id = R.id.txtPriceCoin;
            TextView txtPriceCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceCoin == null) {
                break missingId;
            }
            // Reached only after all nine lookups found a view. A root that is not a CardView
            // throws ClassCastException here rather than the missing-view error.
            return new CoinPurchaseBinding((CardView) rootView, fakeView, imageView, linearLayout5, linearLayout7, txtDes, txtName, txtOr, txtPrice, txtPriceCoin);
        }
        // getResourceName gives the full resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only txtOr is absent, the message ends with the resource name of txtOr.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
