/*
 * Holds typed references to a question-and-answer row's root layout and its two text views, so
 * callers avoid repeated view lookups. A binding comes from inflate, which builds the layout and
 * hands it to bind, or from bind on a view that is already inflated. bind looks up each required
 * child and either returns a complete binding or throws, naming the first missing ID.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_f_a_q.xml.
 */
public final class LinearItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This is the same LinearLayout object as root, because bind passes the cast root view for
     * both fields. A change made through either reference affects that one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView txtAnswer;

    @NonNull
    public final TextView txtQuestion;

    public LinearItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView txtAnswer, @NonNull TextView txtQuestion) {
        this.root = root;
        this.container = container;
        this.txtAnswer = txtAnswer;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent only supplies layout
        // parameters and the view is attached by hand below. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_f_a_q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before its null test. A break therefore leaves id naming the first
        // missing view, and txtAnswer is checked before txtQuestion.
        missingId: {
            id = R.id.txtAnswer;
            TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswer == null) {
                break missingId;
            }
            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }
            return new LinearItemBinding((LinearLayout) rootView, (LinearLayout) rootView, txtAnswer, txtQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
