/*
 * Inflates and binds the splash screen layout: an image, a Lottie animation view and two text
 * views under a ConstraintLayout root. Both inflate overloads finish in bind, which requires all
 * four ids in order. It stops at the first missing one with a NullPointerException naming it.
 */
package bindings;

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
import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/activity_splash.xml.
 */
public final class ChatFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtVersion;

    public ChatFriendBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView3, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView txtVersion) {
        this.root = root;
        this.imageView3 = imageView3;
        this.lottieAnimationView = lottieAnimationView;
        this.textView = textView;
        this.txtVersion = txtVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the view is added here, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFriendBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block lets every failed find jump to the shared error code below, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.txtVersion;
            TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }
            // All four lookups succeeded. The root must be a ConstraintLayout or this cast throws.
            return new ChatFriendBinding((ConstraintLayout) rootView, imageView3, lottieAnimationView, textView, txtVersion);
        }
        // For example, a layout without txtVersion passes the first three finds, and the message
        // ends with the resource name for R.id.txtVersion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
