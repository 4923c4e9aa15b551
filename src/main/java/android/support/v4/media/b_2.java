/*
 * Holds the views of a small layout behind one binding type. The constructor stores a root, seven
 * views and a kind tag, and getRoot and a() both hand back that root. The static b inflates the
 * report-confirmation dialog, looks up its seven children in a fixed order and wraps them in a
 * binding tagged kind 9. If any child is absent, inflation stops and throws with the resource name
 * of the first id that failed.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding shared by four layouts of the same shape, a root and seven views held in b..i:
 * activity_app_status (kind 5), fragment_email_sign_in (kind 7), item_friend_list_layout (kind 8)
 * and dialog_report_confirmation (inflated by {@link #b(LayoutInflater)}).
 */
public final class b_2 implements ViewBinding {
    /** Which of the four layouts this binding holds. */
    public final int kind;
    /**
     * The root view. Both getRoot and a() return it, so it must be the view the layout was
     * inflated into.
     */
    @NonNull
    public final View b;
    /**
     * c through i are kept as plain View, so each caller casts them to the widget type its layout
     * puts there; in the report dialog, for example, c is the cancel TextView.
     */
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    /**
     * The root comes first and kind last. Nothing here checks the types, so the argument order
     * alone decides which view lands in which field.
     */
    public b_2(@NonNull View root, View c, View d, View e, View f, View g, View h, View i, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The root view, of the type the caller expects. */
    @SuppressWarnings("unchecked")
    @NonNull
    public <T extends View> T a() {
        // The cast is unchecked. Because of erasure, a wrong T does not fail here; it throws
        // ClassCastException only where the caller assigns or uses the result.
        return (T) b;
    }

    @Override
    @NonNull
    public View getRoot() {
        return b;
    }

    /** Inflates dialog_report_confirmation: c cancel, d confirm, e icon, f buttons, g warning, h message, i title. */
    @NonNull
    public static b_2 b(@NonNull LayoutInflater inflater) {
        // The dialog is inflated with no parent, so the root gets no parent layout params and
        // nothing attaches it here.
        View root = inflater.inflate(R.layout.dialog_report_confirmation, null, false);
        int id;
        // id is set before each lookup. A break therefore leaves id naming the first child that is
        // absent, and the later children are never looked up.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(root, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ShapeableImageView imgIcon = ViewBindings.findChildViewById(root, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(root, id);
            if (linearLayout6 == null) {
                break missingId;
            }
            id = R.id.txtWarning;
            TextView txtWarning = ViewBindings.findChildViewById(root, id);
            if (txtWarning == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(root, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }
            // This is reached only when all seven children exist. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new b_2((ConstraintLayout) root, btnCancel, btnConfirm, imgIcon, linearLayout6, txtWarning, txtMessage, txtTitle, 9);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
