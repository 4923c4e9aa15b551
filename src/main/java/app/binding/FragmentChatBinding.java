/*
 * Inflates fragment_chat and binds the chat screen's header, message list and input row. inflate
 * produces the root, and bind looks up nine children in a fixed order, stopping at the first
 * missing one with its resource name. chatRoot is never looked up: bind passes the root view in
 * twice, so chatRoot and root are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_chat.xml.
 */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * backButton is an ImageView while btnChallenge is an ImageButton. The typed assignments in
     * bind depend on these exact types, so a widget of another type behind the same id throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageButton btnChallenge;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final RecyclerView chatRecycler;

    /**
     * The same object as root, so changing a property through either field changes both.
     */
    @NonNull
    public final ConstraintLayout chatRoot;

    @NonNull
    public final EditText editTextBox;

    /**
     * lineLayout1 is a LinearLayout while linearLayout4 is a ConstraintLayout; the field types
     * follow the layout's widgets, not their ids.
     */
    @NonNull
    public final LinearLayout lineLayout1;

    @NonNull
    public final ConstraintLayout linearLayout4;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final TextView txtUserName;

    /**
     * Parameters follow the field order. bind passes rootView for both root and chatRoot, so a
     * caller building this by hand must do the same to keep them equal.
     */
    public FragmentChatBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull ImageButton btnChallenge, @NonNull ImageView btnSend, @NonNull RecyclerView chatRecycler, @NonNull ConstraintLayout chatRoot, @NonNull EditText editTextBox, @NonNull LinearLayout lineLayout1, @NonNull ConstraintLayout linearLayout4, @NonNull ShapeableImageView profileImage, @NonNull TextView txtUserName) {
        this.root = root;
        this.backButton = backButton;
        this.btnChallenge = btnChallenge;
        this.btnSend = btnSend;
        this.chatRecycler = chatRecycler;
        this.chatRoot = chatRoot;
        this.editTextBox = editTextBox;
        this.lineLayout1 = lineLayout1;
        this.linearLayout4 = linearLayout4;
        this.profileImage = profileImage;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates the layout detached, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params. Attaching is done below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it on the first absent child and
        // skips the remaining lookups.
        missingId: {
            id = R.id.backButton;
            // findChildViewById returns null when no view under the root carries the id. If the id
            // exists on a view of another type, the assignment's cast throws ClassCastException
            // instead.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btnChallenge;
            ImageButton btnChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnChallenge == null) {
                break missingId;
            }
            id = R.id.btnSend;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.chatRecycler;
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatRecycler == null) {
                break missingId;
            }
            id = R.id.editTextBox;
            EditText editTextBox = ViewBindings.findChildViewById(rootView, id);
            if (editTextBox == null) {
                break missingId;
            }
            id = R.id.lineLayout1;
            LinearLayout lineLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout1 == null) {
                break missingId;
            }
            id = R.id.linearLayout4;
            ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout and passed twice, as both root and chatRoot.
            return new FragmentChatBinding((ConstraintLayout) rootView, backButton, btnChallenge, btnSend, chatRecycler, (ConstraintLayout) rootView, editTextBox, lineLayout1, linearLayout4, profileImage, txtUserName);
        }
        // The id left by the failed lookup is turned into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
