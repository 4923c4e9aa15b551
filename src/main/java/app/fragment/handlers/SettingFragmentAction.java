/*
 * Fills the settings screen once a player record arrives, or sends a password reset email,
 * depending on the mode fixed at construction. In mode 0 it stores the player on the fragment and
 * fills the binding from stored preferences and the player model. It then rebinds the player's
 * database reference, shows or hides the notice block from the view model, and switches the screen
 * between a guest layout and a signed-in layout. Last, it attaches the row click and toggle
 * listeners. Any other mode passes an email address to Firebase Auth for a reset mail and hands
 * the outcome to a task listener.
 */
package app.fragment.handlers;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.SettingFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import app.binding.FragmentSettingBinding;
import localization.CountryLookup;
import dynamite.DynamiteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one, so one class serves two different callbacks told apart by mode.
 */
public final class SettingFragmentAction extends Lambda implements Function1 {
    /**
     * 0 selects the player-loaded path; any other value selects the password-reset path, which
     * expects a String argument.
     */
    public final int mode;
    public final SettingFragment fragment;

    public SettingFragmentAction(SettingFragment settingFragment, int mode) {
        // The value passed to super declares the function arity to the Kotlin runtime and must
        // match Function1.
        super(1);
        this.mode = mode;
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches return Unit, which is the result a Kotlin Function1 with no meaningful
        // value must give.
        Unit unit = Unit.INSTANCE;
        SettingFragment settingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PlayerModel playerModel = (PlayerModel) obj;
                // A null player leaves the whole screen as it was, including its listeners, and
                // the method still returns Unit.
                if (playerModel != null) {
                    // Stored first because every read below goes through settingFragment.player
                    // rather than the local variable.
                    settingFragment.player = playerModel;
                    FragmentSettingBinding fragmentSettingBinding = settingFragment.binding;
                    // checkNotNull throws a NullPointerException if the binding is null; each
                    // later binding read repeats the same check.
                    Intrinsics.checkNotNull(fragmentSettingBinding);
                    View view = fragmentSettingBinding.imgUpdate;
                    Intrinsics.checkNotNullExpressionValue(view, "imgUpdate");
                    Boolean bool = Boolean.FALSE;
                    Object preference = DynamiteUtils.getPreference(bool, "isUpdateAvailable");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the update marker takes
                    // no space unless the stored flag is true.
                    view.setVisibility(((Boolean) preference).booleanValue() ? 0 : 8);
                    FragmentSettingBinding fragmentSettingBinding2 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding2);
                    Object preference2 = DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn");
                    fragmentSettingBinding2.switchSound.setChecked(((Boolean) preference2).booleanValue());
                    FragmentSettingBinding fragmentSettingBinding3 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding3);
                    TextView textView = fragmentSettingBinding3.txtUserEmail;
                    String email = settingFragment.player.getEmail();
                    textView.setText(email);
                    FragmentSettingBinding fragmentSettingBinding4 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding4);
                    TextView textView2 = fragmentSettingBinding4.txtUserName;
                    // For guests this name is replaced by the guest label further down, so it only
                    // stays on screen for signed-in users.
                    String str = settingFragment.player.getPlayerDetails().getUsername();
                    textView2.setText(str);
                    FragmentSettingBinding fragmentSettingBinding5 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding5);
                    TextView textView3 = fragmentSettingBinding5.textCountryName;
                    // CountryLookup needs a context, and requireContext() throws
                    // IllegalStateException if the fragment is not attached.
                    CountryLookup countryLookup = new CountryLookup(settingFragment.requireContext());
                    String country = settingFragment.player.getPlayerDetails().getCountry();
                    // A null country throws here, before findCountry is reached, so the country
                    // row is never left half set.
                    Intrinsics.checkNotNullParameter(country, "countryName");
                    String countryWithFlag = countryLookup.findCountry(country).getCountryWithFlag();
                    textView3.setText(countryWithFlag);
                    FirebaseDatabase firebaseDatabase = settingFragment.settingsHelper;
                    // A null settingsHelper means the lateinit property was never set and raises
                    // UninitializedPropertyAccessException under the name database.
                    if (firebaseDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    DatabaseReference reference = firebaseDatabase.getReference("Players");
                    // Each load rebinds playerRef to the child of Players keyed by this player's
                    // user id.
                    settingFragment.playerRef = reference.child(settingFragment.player.getUserId());
                    // Example: message "Maintenance" with an empty link shows the notice but hides
                    // the details link; an empty message hides the whole block whatever the link
                    // holds.
                    if (settingFragment.getViewModel().noticeMessage.length() == 0) {
                        FragmentSettingBinding fragmentSettingBinding6 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding6);
                        fragmentSettingBinding6.layoutNotice.setVisibility(8);
                    } else {
                        FragmentSettingBinding fragmentSettingBinding7 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding7);
                        fragmentSettingBinding7.layoutNotice.setVisibility(0);
                        FragmentSettingBinding fragmentSettingBinding8 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding8);
                        String str2 = settingFragment.getViewModel().noticeMessage;
                        fragmentSettingBinding8.textViewNotice.setText(str2);
                        if (settingFragment.getViewModel().noticeLink.length() == 0) {
                            FragmentSettingBinding fragmentSettingBinding9 = settingFragment.binding;
                            Intrinsics.checkNotNull(fragmentSettingBinding9);
                            fragmentSettingBinding9.textViewMoreDetails.setVisibility(8);
                        } else {
                            FragmentSettingBinding fragmentSettingBinding10 = settingFragment.binding;
                            Intrinsics.checkNotNull(fragmentSettingBinding10);
                            fragmentSettingBinding10.textViewMoreDetails.setVisibility(0);
                            // The details label is replaced only when CTA text is non-empty;
                            // otherwise the label already in the layout stays.
                            if (settingFragment.getViewModel().noticeCtaText.length() > 0) {
                                FragmentSettingBinding fragmentSettingBinding11 = settingFragment.binding;
                                Intrinsics.checkNotNull(fragmentSettingBinding11);
                                String str3 = settingFragment.getViewModel().noticeCtaText;
                                fragmentSettingBinding11.textViewMoreDetails.setText(str3);
                            }
                            FragmentSettingBinding fragmentSettingBinding12 = settingFragment.binding;
                            Intrinsics.checkNotNull(fragmentSettingBinding12);
                            // SettingActionListener mode 0 handles a tap on the details link.
                            fragmentSettingBinding12.textViewMoreDetails.setOnClickListener(new SettingActionListener(settingFragment, 0));
                        }
                    }
                    FirebaseAuth firebaseAuth = settingFragment.auth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    // The guest layout needs both no signed-in Firebase user and pendingFlag
                    // false; a signed-in user, or pendingFlag true with no user, takes the
                    // signed-in layout.
                    if (firebaseAuth.getCurrentUser() == null && !settingFragment.pendingFlag) {
                        FragmentSettingBinding fragmentSettingBinding13 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding13);
                        // For guests the sign-out row becomes a sign-in prompt, and the
                        // account-only rows and switches are disabled, unchecked or greyed in the
                        // lines that follow.
                        fragmentSettingBinding13.txtSignOut.setText(settingFragment.getString(R.string.sign_in));
                        FragmentSettingBinding fragmentSettingBinding14 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding14);
                        fragmentSettingBinding14.layoutPassword.setEnabled(false);
                        FragmentSettingBinding fragmentSettingBinding15 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding15);
                        fragmentSettingBinding15.switchInvite.setEnabled(false);
                        FragmentSettingBinding fragmentSettingBinding16 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding16);
                        fragmentSettingBinding16.switchInvite.setChecked(false);
                        FragmentSettingBinding fragmentSettingBinding17 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding17);
                        fragmentSettingBinding17.layoutUserName.setEnabled(false);
                        FragmentSettingBinding fragmentSettingBinding18 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding18);
                        fragmentSettingBinding18.txtUserName.setText(settingFragment.getString(R.string.guest_user));
                        FragmentSettingBinding fragmentSettingBinding19 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding19);
                        fragmentSettingBinding19.textViewUserName.setTextColor(ContextCompat.getColor(settingFragment.requireContext(), R.color.text_color_grey));
                        FragmentSettingBinding fragmentSettingBinding20 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding20);
                        fragmentSettingBinding20.textViewPassword.setTextColor(ContextCompat.getColor(settingFragment.requireContext(), R.color.text_color_grey));
                        FragmentSettingBinding fragmentSettingBinding21 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding21);
                        fragmentSettingBinding21.textViewFriendlyChallenge.setTextColor(ContextCompat.getColor(settingFragment.requireContext(), R.color.text_color_grey));
                        FragmentSettingBinding fragmentSettingBinding22 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding22);
                        fragmentSettingBinding22.textViewRewardNotification.setTextColor(ContextCompat.getColor(settingFragment.requireContext(), R.color.text_color_grey));
                        FragmentSettingBinding fragmentSettingBinding23 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding23);
                        fragmentSettingBinding23.txtLanguageCode.setTextColor(ContextCompat.getColor(settingFragment.requireContext(), R.color.text_color_grey));
                        FragmentSettingBinding fragmentSettingBinding24 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding24);
                        fragmentSettingBinding24.switchNotification.setChecked(false);
                        FragmentSettingBinding fragmentSettingBinding25 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding25);
                        fragmentSettingBinding25.switchNotification.setEnabled(false);
                        FragmentSettingBinding fragmentSettingBinding26 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding26);
                        // The password text is emptied so nothing from an earlier state stays
                        // visible in the guest layout.
                        fragmentSettingBinding26.txtUserPassword.setText("");
                    } else {
                        FragmentSettingBinding fragmentSettingBinding27 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding27);
                        fragmentSettingBinding27.txtSignOut.setText(settingFragment.getString(R.string.sign_out));
                        FragmentSettingBinding fragmentSettingBinding28 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding28);
                        // The invite switch follows the stored preference, read with TRUE as the
                        // value passed alongside the key.
                        Object preference3 = DynamiteUtils.getPreference(Boolean.TRUE, "isInvitationOn");
                        fragmentSettingBinding28.switchInvite.setChecked(((Boolean) preference3).booleanValue());
                        FragmentSettingBinding fragmentSettingBinding29 = settingFragment.binding;
                        Intrinsics.checkNotNull(fragmentSettingBinding29);
                        // Below API 33 no runtime notification permission is needed
                        boolean z = (Build.VERSION.SDK_INT < 33
                                || ContextCompat.checkSelfPermission(settingFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0)
                                && ((Boolean) DynamiteUtils.getPreference(Boolean.TRUE, "notificationAllowed")).booleanValue();
                        // Example: on API 34 without POST_NOTIFICATIONS granted, z is false
                        // whatever the stored preference; on API 30, z equals the stored
                        // preference. A checkSelfPermission result of 0 is PERMISSION_GRANTED.
                        fragmentSettingBinding29.switchNotification.setChecked(z);
                    }
                    FragmentSettingBinding fragmentSettingBinding30 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding30);
                    // The version shown is the literal passed as the format argument of
                    // R.string.version.
                    fragmentSettingBinding30.txtVersion.setText(settingFragment.getString(R.string.version, "1.5.0"));
                    FragmentSettingBinding fragmentSettingBinding31 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding31);
                    // The mode numbers given to SettingActionListener pick which row action it
                    // runs; 0 is taken by the notice link above.
                    fragmentSettingBinding31.layoutFAQ.setOnClickListener(new SettingActionListener(settingFragment, 1));
                    FragmentSettingBinding fragmentSettingBinding32 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding32);
                    fragmentSettingBinding32.layoutSignOut.setOnClickListener(new SettingActionListener(settingFragment, 7));
                    FragmentSettingBinding fragmentSettingBinding33 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding33);
                    fragmentSettingBinding33.layoutPassword.setOnClickListener(new SettingActionListener(settingFragment, 8));
                    FragmentSettingBinding fragmentSettingBinding34 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding34);
                    fragmentSettingBinding34.layoutUserName.setOnClickListener(new SettingActionListener(settingFragment, 9));
                    FragmentSettingBinding fragmentSettingBinding35 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding35);
                    fragmentSettingBinding35.layoutUserProfile.setOnClickListener(new SettingActionListener(settingFragment, 10));
                    FragmentSettingBinding fragmentSettingBinding36 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding36);
                    fragmentSettingBinding36.LayoutCountry.setOnClickListener(new SettingActionListener(settingFragment, 11));
                    FragmentSettingBinding fragmentSettingBinding37 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding37);
                    // Toggle listeners are attached only after the setChecked calls above, so on
                    // the first run setting the switches fires none of them; on a repeated run the
                    // listeners from the earlier run are still attached and fire if a state
                    // changes.
                    fragmentSettingBinding37.switchInvite.setOnCheckedChangeListener(new SettingToggleListener(settingFragment, 0));
                    FragmentSettingBinding fragmentSettingBinding38 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding38);
                    fragmentSettingBinding38.switchNotification.setOnCheckedChangeListener(new SettingToggleListener(settingFragment, 1));
                    FragmentSettingBinding fragmentSettingBinding39 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding39);
                    // The sound toggle uses SettingToggleListener2, which is built without the
                    // fragment.
                    fragmentSettingBinding39.switchSound.setOnCheckedChangeListener(new SettingToggleListener2(0));
                    FragmentSettingBinding fragmentSettingBinding40 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding40);
                    fragmentSettingBinding40.layoutLanguage.setOnClickListener(new SettingActionListener(settingFragment, 12));
                    FragmentSettingBinding fragmentSettingBinding41 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding41);
                    fragmentSettingBinding41.layoutContact.setOnClickListener(new SettingActionListener(settingFragment, 2));
                    FragmentSettingBinding fragmentSettingBinding42 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding42);
                    fragmentSettingBinding42.layoutPolicy.setOnClickListener(new SettingActionListener(settingFragment, 3));
                    FragmentSettingBinding fragmentSettingBinding43 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding43);
                    fragmentSettingBinding43.layoutUpdate.setOnClickListener(new SettingActionListener(settingFragment, 4));
                    FragmentSettingBinding fragmentSettingBinding44 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding44);
                    fragmentSettingBinding44.layoutReport.setOnClickListener(new SettingActionListener(settingFragment, 5));
                    FragmentSettingBinding fragmentSettingBinding45 = settingFragment.binding;
                    Intrinsics.checkNotNull(fragmentSettingBinding45);
                    fragmentSettingBinding45.layoutRateOurApp.setOnClickListener(new SettingActionListener(settingFragment, 6));
                }
                return unit;
            default:
                // A null email fails this check and throws before any network call is made.
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "email");
                FirebaseAuth firebaseAuth2 = settingFragment.auth;
                if (firebaseAuth2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                // The call returns at once; SettingTaskListener mode 3 receives the completed
                // task, successful or not.
                firebaseAuth2.sendPasswordResetEmail(str4).addOnCompleteListener(new SettingTaskListener(settingFragment, 3));
                return unit;
        }
    }
}
