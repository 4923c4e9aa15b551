/*
 * Binds the profile layout, whose root is a ConstraintLayout, exposing an ImageButton, a
 * ProgressBar, a RecyclerView, two images, two CupAndCoinView fields and many text views. inflate
 * produces the detached layout, attaches it to parent if asked, and hands the root to bind. bind
 * resolves thirty-four child ids in order. Ten of them must exist but are kept in no field; the
 * other twenty-four are passed to the constructor together with the cast root. The first id that
 * cannot be found stops the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.view.CupAndCoinView;

/**
 * View binding of res/layout/fragment_profile.xml.
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * This is the layout root, obtained by casting rootView in bind rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * backButton is the first id looked up in bind, so a layout missing it fails before any other
     * check.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final ImageView imgLeague;

    @NonNull
    public final ShapeableImageView imgProfile;

    /**
     * Bound from the id progress_bar, the only field here whose id spelling differs from its name.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
     * this class.
     */
    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final TextView txtAbondend;

    @NonNull
    public final TextView txtBronze;

    @NonNull
    public final CupAndCoinView txtCoin;

    @NonNull
    public final TextView txtCountry;

    /**
     * Looked up with the same generic call as the text views, but cast to CupAndCoinView.
     */
    @NonNull
    public final CupAndCoinView txtCup;

    @NonNull
    public final TextView txtDraw;

    @NonNull
    public final TextView txtGold;

    @NonNull
    public final TextView txtJoiningDate;

    @NonNull
    public final TextView txtLeagueName;

    @NonNull
    public final TextView txtLose;

    @NonNull
    public final TextView txtLostsPercentage;

    @NonNull
    public final TextView txtSilver;

    @NonNull
    public final TextView txtStar;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTotalPlayed;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtWin;

    @NonNull
    public final TextView txtWinsPercentage;

    /**
     * Takes the root plus twenty-four views in the same order as the fields. It performs no null
     * checks, so direct callers must supply the views that bind would have found.
     */
    public ProfileBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton, @NonNull TextView btnEdit, @NonNull ImageView imgLeague, @NonNull ShapeableImageView imgProfile, @NonNull ProgressBar progressBar, @NonNull RecyclerView recView, @NonNull TextView txtAbondend, @NonNull TextView txtBronze, @NonNull CupAndCoinView txtCoin, @NonNull TextView txtCountry, @NonNull CupAndCoinView txtCup, @NonNull TextView txtDraw, @NonNull TextView txtGold, @NonNull TextView txtJoiningDate, @NonNull TextView txtLeagueName, @NonNull TextView txtLose, @NonNull TextView txtLostsPercentage, @NonNull TextView txtSilver, @NonNull TextView txtStar, @NonNull TextView txtStatus, @NonNull TextView txtTotalPlayed, @NonNull TextView txtUserName, @NonNull TextView txtWin, @NonNull TextView txtWinsPercentage) {
        this.root = root;
        this.backButton = backButton;
        this.btnEdit = btnEdit;
        this.imgLeague = imgLeague;
        this.imgProfile = imgProfile;
        this.progressBar = progressBar;
        this.recView = recView;
        this.txtAbondend = txtAbondend;
        this.txtBronze = txtBronze;
        this.txtCoin = txtCoin;
        this.txtCountry = txtCountry;
        this.txtCup = txtCup;
        this.txtDraw = txtDraw;
        this.txtGold = txtGold;
        this.txtJoiningDate = txtJoiningDate;
        this.txtLeagueName = txtLeagueName;
        this.txtLose = txtLose;
        this.txtLostsPercentage = txtLostsPercentage;
        this.txtSilver = txtSilver;
        this.txtStar = txtStar;
        this.txtStatus = txtStatus;
        this.txtTotalPlayed = txtTotalPlayed;
        this.txtUserName = txtUserName;
        this.txtWin = txtWin;
        this.txtWinsPercentage = txtWinsPercentage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from rootView, satisfying the
        // ViewBinding contract.
        return root;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root is left unattached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the return value is the inflated ConstraintLayout itself. With
        // true it would be parent, and bind's cast and lookups would target the wrong view.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere, as long as all thirty-four ids are present below it and
     * its root is a ConstraintLayout.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name whichever view caused the break.
        int id;
        // Any break jumps past the return to the throw. The return runs only after all thirty-four
        // lookups succeed.
        missingId: {
            id = R.id.backButton;
            // Lookups search the views below rootView and cast the result to the declared type. A
            // view of the wrong class under a correct id therefore throws ClassCastException
            // instead of reaching the missing-view path.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btnEdit;
            TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            // From here through imageView5, and again for linearLayout2, linearLayout3 and
            // textView2 to textView6, views are checked for presence only. The binding exposes
            // none of them, but removing one from the layout still makes bind throw.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.constraintLayoutMoreInfo;
            ConstraintLayout constraintLayoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutMoreInfo == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.imgLeague;
            ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
            if (imgLeague == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }
            // If both progress_bar and recView are absent, only progress_bar is reported, because
            // the break happens at the first failed lookup.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recView;
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.txtAbondend;
            TextView txtAbondend = ViewBindings.findChildViewById(rootView, id);
            if (txtAbondend == null) {
                break missingId;
            }
            id = R.id.txtBronze;
            TextView txtBronze = ViewBindings.findChildViewById(rootView, id);
            if (txtBronze == null) {
                break missingId;
            }
            // Example: if the layout lacks txtCoin, the eighteen lookups before it pass, id is
            // R.id.txtCoin at the break, and the exception message ends with id/txtCoin.
            id = R.id.txtCoin;
            CupAndCoinView txtCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoin == null) {
                break missingId;
            }
            id = R.id.txtCountry;
            TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCountry == null) {
                break missingId;
            }
            id = R.id.txtCup;
            CupAndCoinView txtCup = ViewBindings.findChildViewById(rootView, id);
            if (txtCup == null) {
                break missingId;
            }
            id = R.id.txtDraw;
            TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
            if (txtDraw == null) {
                break missingId;
            }
            id = R.id.txtGold;
            TextView txtGold = ViewBindings.findChildViewById(rootView, id);
            if (txtGold == null) {
                break missingId;
            }
            id = R.id.txtJoiningDate;
            TextView txtJoiningDate = ViewBindings.findChildViewById(rootView, id);
            if (txtJoiningDate == null) {
                break missingId;
            }
            id = R.id.txtLeagueName;
            TextView txtLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (txtLeagueName == null) {
                break missingId;
            }
            id = R.id.txtLose;
            TextView txtLose = ViewBindings.findChildViewById(rootView, id);
            if (txtLose == null) {
                break missingId;
            }
            id = R.id.txtLostsPercentage;
            TextView txtLostsPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtLostsPercentage == null) {
                break missingId;
            }
            id = R.id.txtSilver;
            TextView txtSilver = ViewBindings.findChildViewById(rootView, id);
            if (txtSilver == null) {
                break missingId;
            }
            id = R.id.txtStar;
            TextView txtStar = ViewBindings.findChildViewById(rootView, id);
            if (txtStar == null) {
                break missingId;
            }
            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }
            id = R.id.txtTotalPlayed;
            TextView txtTotalPlayed = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPlayed == null) {
                break missingId;
            }
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }
            id = R.id.txtWin;
            TextView txtWin = ViewBindings.findChildViewById(rootView, id);
            if (txtWin == null) {
                break missingId;
            }
            // This is the last lookup; once it succeeds, the block reaches the return.
            id = R.id.txtWinsPercentage;
            TextView txtWinsPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtWinsPercentage == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root. The twenty-four views follow the
            // constructor's parameter order, and because most share the TextView type, a
            // reordering would still compile while wiring the wrong views.
            return new ProfileBinding((ConstraintLayout) rootView, backButton, btnEdit, imgLeague, imgProfile, progressBar, recView, txtAbondend, txtBronze, txtCoin, txtCountry, txtCup, txtDraw, txtGold, txtJoiningDate, txtLeagueName, txtLose, txtLostsPercentage, txtSilver, txtStar, txtStatus, txtTotalPlayed, txtUserName, txtWin, txtWinsPercentage);
        }
        // getResourceName converts the failing numeric id into a name of the form
        // package:id/entry, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on failure, so a partial binding is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
