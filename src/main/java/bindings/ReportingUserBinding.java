/*
 * Gives typed access to a report-a-player screen: a header with a profile image and name, a set of
 * reason check boxes, two text inputs and text views used as buttons. inflate builds the layout
 * and passes it to bind. bind searches the root's descendants in a fixed order and returns a
 * binding only when every required view is found; otherwise it throws at the first absent one. All
 * fields are final and set only in the constructor, so a binding never changes which views it
 * refers to.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_reporting_user.xml.
 */
public final class ReportingUserBinding implements ViewBinding {
    /**
     * This is the layout's top view. getRoot returns it, and bind gets it by casting the view it
     * is given.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnReport;

    /**
     * This is one of five check boxes that bind looks up separately, so the layout must contain
     * every one of them or binding fails.
     */
    @NonNull
    public final MaterialCheckBox checkAbuse;

    @NonNull
    public final MaterialCheckBox checkCheat;

    @NonNull
    public final MaterialCheckBox checkHate;

    @NonNull
    public final MaterialCheckBox checkOther;

    @NonNull
    public final MaterialCheckBox checkUpdate;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final TextInputEditText editTextMoreDetails;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final TextView userName;

    /**
     * The constructor stores the views it is given without any checks. Building a binding by hand
     * therefore skips the missing-ID test that bind performs.
     */
    public ReportingUserBinding(@NonNull LinearLayout root, @NonNull ImageButton backButton, @NonNull TextView btnCancel, @NonNull TextView btnReport, @NonNull MaterialCheckBox checkAbuse, @NonNull MaterialCheckBox checkCheat, @NonNull MaterialCheckBox checkHate, @NonNull MaterialCheckBox checkOther, @NonNull MaterialCheckBox checkUpdate, @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMoreDetails, @NonNull ShapeableImageView profileImage, @NonNull TextView userName) {
        this.root = root;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
        this.checkAbuse = checkAbuse;
        this.checkCheat = checkCheat;
        this.checkHate = checkHate;
        this.checkOther = checkOther;
        this.checkUpdate = checkUpdate;
        this.editTextEmail = editTextEmail;
        this.editTextMoreDetails = editTextMoreDetails;
        this.profileImage = profileImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * This form uses no parent, so the root gets no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ReportingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters. When attachToParent is true, parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reporting_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportingUserBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that the code after the block can read
        // which lookup failed.
        int id;
        // The labelled block has a single normal exit through the return. Any break skips the
        // remaining lookups and falls through to the throw.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnReport;
            TextView btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }
            id = R.id.checkAbuse;
            MaterialCheckBox checkAbuse = ViewBindings.findChildViewById(rootView, id);
            if (checkAbuse == null) {
                break missingId;
            }
            id = R.id.checkCheat;
            MaterialCheckBox checkCheat = ViewBindings.findChildViewById(rootView, id);
            if (checkCheat == null) {
                break missingId;
            }
            id = R.id.checkHate;
            MaterialCheckBox checkHate = ViewBindings.findChildViewById(rootView, id);
            if (checkHate == null) {
                break missingId;
            }
            id = R.id.checkOther;
            MaterialCheckBox checkOther = ViewBindings.findChildViewById(rootView, id);
            if (checkOther == null) {
                break missingId;
            }
            id = R.id.checkUpdate;
            MaterialCheckBox checkUpdate = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdate == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }
            id = R.id.editTextMoreDetails;
            TextInputEditText editTextMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (editTextMoreDetails == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout. If the view passed in has another type, this
            // throws ClassCastException instead of the missing-ID exception.
            return new ReportingUserBinding((LinearLayout) rootView, backButton, btnCancel, btnReport, checkAbuse, checkCheat, checkHate, checkOther, checkUpdate, editTextEmail, editTextMoreDetails, profileImage, userName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // For example, if btnCancel is absent, id still holds R.id.btnCancel and the message names
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
