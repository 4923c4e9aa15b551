/*
 * Inflates fragment_setting and binds the settings screen's rows, switches and labels. inflate
 * passes the new root to bind, which checks 41 child ids in a fixed order and throws with the
 * first missing one's resource name. Ten of those views are checked only for presence and then
 * dropped. The binding therefore holds the LinearLayout root plus 31 views, filled through one
 * long constructor whose parameter order must match the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_setting.xml.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, so bind casts rootView to that type, and getRoot returns it with
     * no further cast.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout LayoutCountry;

    /**
     * imgUpdate is an ImageView held apart from the layoutUpdate row; both are looked up and kept.
     */
    @NonNull
    public final ImageView imgUpdate;

    @NonNull
    public final ConstraintLayout layoutContact;

    @NonNull
    public final ConstraintLayout layoutFAQ;

    @NonNull
    public final ConstraintLayout layoutLanguage;

    /**
     * layoutNotice is the one kept row container declared as a LinearLayout; the others are
     * ConstraintLayouts. Each lookup in bind casts to whichever type is declared for it.
     */
    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final ConstraintLayout layoutPassword;

    @NonNull
    public final ConstraintLayout layoutPolicy;

    @NonNull
    public final ConstraintLayout layoutRateOurApp;

    @NonNull
    public final ConstraintLayout layoutReport;

    @NonNull
    public final ConstraintLayout layoutSignOut;

    @NonNull
    public final ConstraintLayout layoutUpdate;

    @NonNull
    public final ConstraintLayout layoutUserName;

    @NonNull
    public final ConstraintLayout layoutUserProfile;

    /**
     * The three switches are AppCompat SwitchCompat widgets, so their checked state goes through
     * the CompoundButton methods that class inherits.
     */
    @NonNull
    public final SwitchCompat switchInvite;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final SwitchCompat switchSound;

    /**
     * textCountryName and txtCountryName are two distinct views with distinct ids, and the binding
     * keeps both.
     */
    @NonNull
    public final TextView textCountryName;

    @NonNull
    public final TextView textViewFriendlyChallenge;

    @NonNull
    public final TextView textViewMoreDetails;

    @NonNull
    public final TextView textViewNotice;

    @NonNull
    public final TextView textViewPassword;

    @NonNull
    public final TextView textViewRewardNotification;

    /**
     * textViewUserName and txtUserName are separate views under separate ids; both are stored.
     */
    @NonNull
    public final TextView textViewUserName;

    @NonNull
    public final TextView txtCountryName;

    @NonNull
    public final TextView txtLanguageCode;

    @NonNull
    public final TextView txtSignOut;

    @NonNull
    public final TextView txtUserEmail;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtUserPassword;

    @NonNull
    public final TextView txtVersion;

    /**
     * Thirty-two parameters, in field order. Most of them share a type with their neighbours, so a
     * swapped argument still compiles and silently puts a view in the wrong field.
     */
    public FragmentSettingBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout LayoutCountry, @NonNull ImageView imgUpdate, @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutFAQ, @NonNull ConstraintLayout layoutLanguage, @NonNull LinearLayout layoutNotice, @NonNull ConstraintLayout layoutPassword, @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutRateOurApp, @NonNull ConstraintLayout layoutReport, @NonNull ConstraintLayout layoutSignOut, @NonNull ConstraintLayout layoutUpdate, @NonNull ConstraintLayout layoutUserName, @NonNull ConstraintLayout layoutUserProfile, @NonNull SwitchCompat switchInvite, @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchSound, @NonNull TextView textCountryName, @NonNull TextView textViewFriendlyChallenge, @NonNull TextView textViewMoreDetails, @NonNull TextView textViewNotice, @NonNull TextView textViewPassword, @NonNull TextView textViewRewardNotification, @NonNull TextView textViewUserName, @NonNull TextView txtCountryName, @NonNull TextView txtLanguageCode, @NonNull TextView txtSignOut, @NonNull TextView txtUserEmail, @NonNull TextView txtUserName, @NonNull TextView txtUserPassword, @NonNull TextView txtVersion) {
        this.root = root;
        this.LayoutCountry = LayoutCountry;
        this.imgUpdate = imgUpdate;
        this.layoutContact = layoutContact;
        this.layoutFAQ = layoutFAQ;
        this.layoutLanguage = layoutLanguage;
        this.layoutNotice = layoutNotice;
        this.layoutPassword = layoutPassword;
        this.layoutPolicy = layoutPolicy;
        this.layoutRateOurApp = layoutRateOurApp;
        this.layoutReport = layoutReport;
        this.layoutSignOut = layoutSignOut;
        this.layoutUpdate = layoutUpdate;
        this.layoutUserName = layoutUserName;
        this.layoutUserProfile = layoutUserProfile;
        this.switchInvite = switchInvite;
        this.switchNotification = switchNotification;
        this.switchSound = switchSound;
        this.textCountryName = textCountryName;
        this.textViewFriendlyChallenge = textViewFriendlyChallenge;
        this.textViewMoreDetails = textViewMoreDetails;
        this.textViewNotice = textViewNotice;
        this.textViewPassword = textViewPassword;
        this.textViewRewardNotification = textViewRewardNotification;
        this.textViewUserName = textViewUserName;
        this.txtCountryName = txtCountryName;
        this.txtLanguageCode = txtLanguageCode;
        this.txtSignOut = txtSignOut;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
        this.txtUserPassword = txtUserPassword;
        this.txtVersion = txtVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as rootView.
        return root;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates the layout detached, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only lends layout params. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the 41 lookups. A break leaves it naming the first
        // absent child, and every later lookup is skipped.
        missingId: {
            id = R.id.LayoutCountry;
            // LayoutCountry is looked up first, so a layout missing several ids reports this one
            // ahead of the rest.
            ConstraintLayout LayoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (LayoutCountry == null) {
                break missingId;
            }
            // LayoutForth and the LayoutThird lookup after it only have to exist; neither view is
            // stored.
            id = R.id.LayoutForth;
            LinearLayout LayoutForth = ViewBindings.findChildViewById(rootView, id);
            if (LayoutForth == null) {
                break missingId;
            }
            id = R.id.LayoutThird;
            LinearLayout LayoutThird = ViewBindings.findChildViewById(rootView, id);
            if (LayoutThird == null) {
                break missingId;
            }
            id = R.id.imgUpdate;
            ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
            if (imgUpdate == null) {
                break missingId;
            }
            // layoutAccount, like layoutEmail below, is checked and then dropped, yet its absence
            // still makes bind throw.
            id = R.id.layoutAccount;
            LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccount == null) {
                break missingId;
            }
            id = R.id.layoutContact;
            ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact == null) {
                break missingId;
            }
            id = R.id.layoutEmail;
            ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }
            id = R.id.layoutFAQ;
            ConstraintLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
            if (layoutFAQ == null) {
                break missingId;
            }
            // layoutGetInvitation is checked for presence only and never reaches the constructor.
            id = R.id.layoutGetInvitation;
            ConstraintLayout layoutGetInvitation = ViewBindings.findChildViewById(rootView, id);
            if (layoutGetInvitation == null) {
                break missingId;
            }
            id = R.id.layoutLanguage;
            ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }
            id = R.id.layoutNotice;
            LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }
            // layoutNotification is also a presence-only check; its local goes no further.
            id = R.id.layoutNotification;
            ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotification == null) {
                break missingId;
            }
            id = R.id.layoutPassword;
            ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }
            id = R.id.layoutPolicy;
            ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy == null) {
                break missingId;
            }
            id = R.id.layoutRateOurApp;
            ConstraintLayout layoutRateOurApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRateOurApp == null) {
                break missingId;
            }
            id = R.id.layoutReport;
            ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutReport == null) {
                break missingId;
            }
            id = R.id.layoutSignOut;
            ConstraintLayout layoutSignOut = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignOut == null) {
                break missingId;
            }
            // layoutSoundEffect is the last of the row containers that are checked but not kept.
            id = R.id.layoutSoundEffect;
            ConstraintLayout layoutSoundEffect = ViewBindings.findChildViewById(rootView, id);
            if (layoutSoundEffect == null) {
                break missingId;
            }
            id = R.id.layoutUpdate;
            ConstraintLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpdate == null) {
                break missingId;
            }
            id = R.id.layoutUserName;
            ConstraintLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserName == null) {
                break missingId;
            }
            id = R.id.layoutUserProfile;
            ConstraintLayout layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserProfile == null) {
                break missingId;
            }
            // The switches come after all 21 row-container lookups, so a missing switch is
            // reported only once every row id has resolved.
            id = R.id.switchInvite;
            SwitchCompat switchInvite = ViewBindings.findChildViewById(rootView, id);
            if (switchInvite == null) {
                break missingId;
            }
            id = R.id.switchNotification;
            SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }
            id = R.id.switchSound;
            SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }
            id = R.id.textCountryName;
            TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
            if (textCountryName == null) {
                break missingId;
            }
            // textView10 and then textView8 are looked up in that order; neither view is kept.
            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.textViewFriendlyChallenge;
            TextView textViewFriendlyChallenge = ViewBindings.findChildViewById(rootView, id);
            if (textViewFriendlyChallenge == null) {
                break missingId;
            }
            id = R.id.textViewMoreDetails;
            TextView textViewMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (textViewMoreDetails == null) {
                break missingId;
            }
            // The textView lookups run before the txt ones, so among two missing ids the textView
            // one is the one reported.
            id = R.id.textViewNotice;
            TextView textViewNotice = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotice == null) {
                break missingId;
            }
            id = R.id.textViewPassword;
            TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textViewPassword == null) {
                break missingId;
            }
            id = R.id.textViewRewardNotification;
            TextView textViewRewardNotification = ViewBindings.findChildViewById(rootView, id);
            if (textViewRewardNotification == null) {
                break missingId;
            }
            id = R.id.textViewUserName;
            TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserName == null) {
                break missingId;
            }
            // textViewUserProfile is the last of the ten checked-only views; it is not stored,
            // unlike textViewUserName just above.
            id = R.id.textViewUserProfile;
            TextView textViewUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserProfile == null) {
                break missingId;
            }
            id = R.id.txtCountryName;
            TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryName == null) {
                break missingId;
            }
            id = R.id.txtLanguageCode;
            TextView txtLanguageCode = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageCode == null) {
                break missingId;
            }
            id = R.id.txtSignOut;
            TextView txtSignOut = ViewBindings.findChildViewById(rootView, id);
            if (txtSignOut == null) {
                break missingId;
            }
            id = R.id.txtUserEmail;
            TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtUserEmail == null) {
                break missingId;
            }
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }
            id = R.id.txtUserPassword;
            TextView txtUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtUserPassword == null) {
                break missingId;
            }
            // txtVersion is the final lookup, so getting past it means all 41 ids resolved.
            id = R.id.txtVersion;
            TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }
            // Each kept view is passed here in constructor order; the ten presence-only locals go
            // no further.
            return new FragmentSettingBinding((LinearLayout) rootView, LayoutCountry, imgUpdate, layoutContact, layoutFAQ, layoutLanguage, layoutNotice, layoutPassword, layoutPolicy, layoutRateOurApp, layoutReport, layoutSignOut, layoutUpdate, layoutUserName, layoutUserProfile, switchInvite, switchNotification, switchSound, textCountryName, textViewFriendlyChallenge, textViewMoreDetails, textViewNotice, textViewPassword, textViewRewardNotification, textViewUserName, txtCountryName, txtLanguageCode, txtSignOut, txtUserEmail, txtUserName, txtUserPassword, txtVersion);
        }
        // id still holds the first absent child, and it is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that guards inflation has to
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
