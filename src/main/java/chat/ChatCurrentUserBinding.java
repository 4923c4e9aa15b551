/*
 * Binds a language list row: its root LinearLayout, a plain view with the ID line, and the
 * language text. inflate builds the row and delegates to bind. bind requires both children and
 * throws, naming the first one that is absent.
 */
package chat;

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
 * View binding of res/layout/item_language_layout.xml.
 */
public final class ChatCurrentUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View line;

    /**
     * This is the same object as root, because bind passes the cast root view to both parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView txtLanguage;

    public ChatCurrentUserBinding(@NonNull LinearLayout root, @NonNull View line, @NonNull LinearLayout rootLayout, @NonNull TextView txtLanguage) {
        this.root = root;
        this.line = line;
        this.rootLayout = rootLayout;
        this.txtLanguage = txtLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_language_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatCurrentUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            // line is looked up as a plain View, so a view of any type carrying this ID satisfies
            // the check.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.txtLanguage;
            TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }
            return new ChatCurrentUserBinding((LinearLayout) rootView, line, (LinearLayout) rootView, txtLanguage);
        }
        // This is reached only through a break, and id still holds the failed lookup. For example,
        // it holds R.id.txtLanguage when line was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
