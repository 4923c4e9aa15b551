/*
 * Inflates dialog_daily_reward and exposes only the root and the claim button. bind still requires
 * the animation view and both message texts to be present. A layout lacking any of the four ids
 * therefore fails to bind, even though three of those views are not kept.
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
import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_daily_reward.xml.
 */
public final class DailyRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnClaim;

    public DailyRewardBinding(@NonNull ConstraintLayout root, @NonNull TextView btnClaim) {
        this.root = root;
        this.btnClaim = btnClaim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the layout gets no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. The root is added by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyRewardBinding bind(@NonNull View rootView) {
        int id;
        // id always names the child being looked up, so a break reports the first absent one of
        // the four.
        missingId: {
            id = R.id.btnClaim;
            TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnClaim == null) {
                break missingId;
            }
            // The animation view and the two message texts that follow are checked for presence
            // only; none of them reaches the constructor.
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
            id = R.id.txtMessage2;
            TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage2 == null) {
                break missingId;
            }
            // Only btnClaim is kept in the binding. Casting the root throws ClassCastException if
            // the top element is not a ConstraintLayout.
            return new DailyRewardBinding((ConstraintLayout) rootView, btnClaim);
        }
        // The first missing id is turned into its full resource name and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
