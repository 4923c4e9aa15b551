/*
 * Inflates coin_and_cup_view and binds its ConstraintLayout root, two images and one text view.
 * inflate creates the root and hands it to bind, which looks up the three children in order. bind
 * fails fast with the missing id's resource name when any of the three is absent.
 */
package app.binding;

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
 * View binding of res/layout/coin_and_cup_view.xml.
 */
public final class CoinAndCupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView textView;

    public CoinAndCupViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView4, @NonNull ImageView imgView, @NonNull TextView textView) {
        this.root = root;
        this.imageView4 = imageView4;
        this.imgView = imgView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoinAndCupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates the layout detached, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinAndCupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // is done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.coin_and_cup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinAndCupViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it holding the first missing
        // child's id, and the lookups stop there.
        missingId: {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root itself is cast to ConstraintLayout; a layout whose top element is another
            // type throws ClassCastException here.
            return new CoinAndCupViewBinding((ConstraintLayout) rootView, imageView4, imgView, textView);
        }
        // The id still holding the failed lookup becomes its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
