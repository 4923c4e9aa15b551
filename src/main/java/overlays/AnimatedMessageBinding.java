/*
 * Gives typed access to a Lottie animation view and a message TextView under a ViewGroup root; the
 * loading and no-internet layouts both use it. There is only bind, so callers inflate the layout
 * themselves and pass its root view in.
 */
package overlays;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of the layouts dialog_simple_loading, dialog_no_internet, which hold the same views.
 */
public final class AnimatedMessageBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView txtMessage1;

    public AnimatedMessageBinding(@NonNull ViewGroup root, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView txtMessage1) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
        this.txtMessage1 = txtMessage1;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    @NonNull
    public static AnimatedMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the code after this labeled block can name the first
        // missing view in the NullPointerException. The animation view is checked before the
        // message view.
        missingId: {
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.txtMessage1;
            TextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage1 == null) {
                break missingId;
            }
            // The root is cast only to ViewGroup, so both layouts bind whatever container type
            // they use as their root.
            return new AnimatedMessageBinding((ViewGroup) rootView, lottieAnimationView, txtMessage1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
