/*
 * Builds and drives the settings screen: onCreateView inflates the layout and requires every
 * listed view to exist. It then packs most of those views into a FragmentSettingBinding and wires
 * the shared preferences, the InviteViewModel observer, the country label for the saved language,
 * Firebase auth and a Google sign-in client. The binding field is the state shared between these
 * steps: onCreateView sets it and onDestroyView clears it, so any view work must happen between
 * the two. Navigation goes through navigateToAction, which navigates only when the current
 * destination defines the requested action. The three popup methods show snackbars on the
 * fragment's view and drop the message when isReady() is false, and saveNotificationAllowed writes
 * a preference flag only for a player with a non-empty user id.
 */
package com.renvotra.connectfourgame.fragment;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;

import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.ViewFinder;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.LocaleModel;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.SnackbarMessagesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import localization.CountryLookup;

import com.google.android.gms.common.internal.Preconditions;

import app.binding.FragmentSettingBinding;

import app.fragment.handlers.DatabaseSupplier;
import app.fragment.handlers.SettingFragmentAction;

import app.handler.BaseFragment;
import app.game.callbacks.FragmentViewModelAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.state2.InviteViewModel;

import observers.ObserverAdapter;

import dynamite.DynamiteUtils;

import kotlin.collections.CollectionsKt;

import callback.ResultHandler;

import com.google.android.gms.auth.api.Auth;

import app.signin.GoogleSignInClient;

import callback.ResultCallback;

import kotlin.Unit;

/**
 * Settings fragment that keeps its view state in binding and fills its network and sign-in handles
 * during onCreateView, not in the constructor. Only the view model lazy and the result launcher
 * are set up at construction, so both exist before any lifecycle callback of this fragment runs.
 */
public final class SettingFragment extends BaseFragment {

    /**
     * Holds the looked-up views. It is non-null only from the end of a successful onCreateView
     * until onDestroyView sets it back to null, so code reading it elsewhere must run while the
     * view exists.
     */
    public FragmentSettingBinding binding;
    /**
     * Starts as a fresh PlayerModel. saveNotificationAllowed checks the length of its user id, and
     * an empty id makes that call do nothing.
     */
    public PlayerModel player = new PlayerModel();
    /**
     * Deferred InviteViewModel. No view model is created until getViewModel calls getValue, which
     * first happens when onCreateView subscribes to its data.
     */
    public final Lazy viewModel;
    /**
     * Assigned from FirebaseDatabase.getInstance() in onCreateView once all views are found, and
     * null before the first view creation.
     */
    public FirebaseDatabase settingsHelper;
    public DatabaseReference playerRef;
    /**
     * Set in onCreateView after the country label is filled. It stays null if view creation fails
     * earlier, because that path throws before reaching the assignment.
     */
    public FirebaseAuth auth;
    /**
     * Built as the last step of onCreateView from the options assembled there, so it is null until
     * one view creation has run to its end.
     */
    public GoogleSignInClient signInClient;
    /**
     * Registered in the constructor with a RequestPermission contract. Results go to the
     * ResultHandler created there, which is handed this fragment.
     */
    public final ActivityResultLauncher signInLauncher;
    public boolean pendingFlag;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public SettingFragment() {
        // createViewModelLazy receives the class and the three providers and only calls them when
        // the Lazy is first read. Building the Lazy here therefore creates no view model until
        // getViewModel runs.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class),
                new FragmentViewModelAccessor(5, this),
                new DatabaseSupplier(this, 2),
                new FragmentViewModelAccessor(6, this));
        // The launcher is registered during construction, so it exists before any lifecycle
        // callback. The contract asks for a single permission, and the handler is built with this
        // fragment and 2.
        ActivityResultContracts.RequestPermission resultContract = new ActivityResultContracts.RequestPermission();
        ResultHandler resultHandler = new ResultHandler(this, 2);
        signInLauncher = registerForResult(resultHandler, resultContract);
    }

    /**
     * Inflates the layout and looks up every required view. It then builds the binding and
     * prepares the preferences, observer, country label, auth and sign-in client, in that order.
     * It returns the root, or throws naming the first view that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Fails with an exception naming "inflater" if it is null, before any inflation is
        // attempted.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the returned view is the layout's own root and not container.
        // The LinearLayout cast further down depends on this.
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.LayoutCountry;
        // Each lookup below sets missingId first and nests the next lookup inside its null check.
        // The first absent view therefore skips every remaining if and reaches the throw at the
        // end of the method with its own id still in missingId. For example, if layoutFAQ is
        // absent, missingId has just been set to R.id.layoutFAQ, no later lookups run, and the
        // exception names that id.
        ConstraintLayout layoutCountry = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.LayoutCountry);
        if (layoutCountry != null) {
            missingId = R.id.LayoutForth;
            // LayoutForth is only checked for presence and is not kept, yet a layout without it
            // still fails. The same holds for LayoutThird, layoutAccount, layoutEmail,
            // layoutGetInvitation, layoutNotification, layoutSoundEffect, textView10, textView8
            // and textViewUserProfile, ten views in all that the binding never receives.
            if ((LinearLayout) ViewFinder.findViewById(inflate, R.id.LayoutForth) != null) {
                missingId = R.id.LayoutThird;
                if ((LinearLayout) ViewFinder.findViewById(inflate, R.id.LayoutThird) != null) {
                    missingId = R.id.imgUpdate;
                    // Kept for the binding as imgUpdate. Each cast assumes the id refers to a view
                    // of the declared widget type. A mismatch raises ClassCastException, not the
                    // missing-view exception, because casting null succeeds but casting the wrong
                    // type does not.
                    ImageView imgUpdate = (ImageView) ViewFinder.findViewById(inflate, R.id.imgUpdate);
                    if (imgUpdate != null) {
                        missingId = R.id.layoutAccount;
                        if ((LinearLayout) ViewFinder.findViewById(inflate, R.id.layoutAccount) != null) {
                            missingId = R.id.layoutContact;
                            // layoutContact is kept because it is passed to the binding.
                            // layoutEmail, looked up next, is only tested for presence.
                            ConstraintLayout layoutContact = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutContact);
                            if (layoutContact != null) {
                                missingId = R.id.layoutEmail;
                                if ((ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutEmail) != null) {
                                    missingId = R.id.layoutFAQ;
                                    ConstraintLayout layoutFAQ = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutFAQ);
                                    if (layoutFAQ != null) {
                                        missingId = R.id.layoutGetInvitation;
                                        if ((ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutGetInvitation) != null) {
                                            missingId = R.id.layoutLanguage;
                                            // layoutLanguage and layoutNotice are both kept, but
                                            // they are cast to different types (ConstraintLayout
                                            // and LinearLayout). Changing either element's type in
                                            // the layout file would break only its own cast.
                                            ConstraintLayout layoutLanguage = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutLanguage);
                                            if (layoutLanguage != null) {
                                                missingId = R.id.layoutNotice;
                                                LinearLayout layoutNotice = (LinearLayout) ViewFinder.findViewById(inflate, R.id.layoutNotice);
                                                if (layoutNotice != null) {
                                                    missingId = R.id.layoutNotification;
                                                    if ((ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutNotification) != null) {
                                                        missingId = R.id.layoutPassword;
                                                        ConstraintLayout layoutPassword = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutPassword);
                                                        if (layoutPassword != null) {
                                                            missingId = R.id.layoutPolicy;
                                                            ConstraintLayout layoutPolicy = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutPolicy);
                                                            if (layoutPolicy != null) {
                                                                missingId = R.id.layoutRateOurApp;
                                                                ConstraintLayout layoutRateOurApp = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutRateOurApp);
                                                                if (layoutRateOurApp != null) {
                                                                    missingId = R.id.layoutReport;
                                                                    ConstraintLayout layoutReport = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutReport);
                                                                    if (layoutReport != null) {
                                                                        missingId = R.id.layoutSignOut;
                                                                        // layoutSignOut is required here even though nothing
                                                                        // in this class reads it after building the binding.
                                                                        // Its absence still aborts view creation.
                                                                        ConstraintLayout layoutSignOut = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutSignOut);
                                                                        if (layoutSignOut != null) {
                                                                            missingId = R.id.layoutSoundEffect;
                                                                            if ((ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutSoundEffect) != null) {
                                                                                missingId = R.id.layoutUpdate;
                                                                                ConstraintLayout layoutUpdate = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutUpdate);
                                                                                if (layoutUpdate != null) {
                                                                                    missingId = R.id.layoutUserName;
                                                                                    ConstraintLayout layoutUserName = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutUserName);
                                                                                    if (layoutUserName != null) {
                                                                                        missingId = R.id.layoutUserProfile;
                                                                                        ConstraintLayout layoutUserProfile = (ConstraintLayout) ViewFinder.findViewById(inflate, R.id.layoutUserProfile);
                                                                                        if (layoutUserProfile != null) {
                                                                                            missingId = R.id.switchInvite;
                                                                                            // The three switches are looked up in the order
                                                                                            // invite, notification, sound, and the binding
                                                                                            // constructor receives them in that same order.
                                                                                            // Reordering the constructor arguments without
                                                                                            // matching the constructor would pass the wrong
                                                                                            // switch.
                                                                                            SwitchCompat switchInvite = (SwitchCompat) ViewFinder.findViewById(inflate, R.id.switchInvite);
                                                                                            if (switchInvite != null) {
                                                                                                missingId = R.id.switchNotification;
                                                                                                SwitchCompat switchNotification = (SwitchCompat) ViewFinder.findViewById(inflate, R.id.switchNotification);
                                                                                                if (switchNotification != null) {
                                                                                                    missingId = R.id.switchSound;
                                                                                                    SwitchCompat switchSound = (SwitchCompat) ViewFinder.findViewById(inflate, R.id.switchSound);
                                                                                                    if (switchSound != null) {
                                                                                                        missingId = R.id.textCountryName;
                                                                                                        // textCountryName and txtCountryName are separate
                                                                                                        // ids, and both are required. Only txtCountryName
                                                                                                        // receives the resolved country name later in this
                                                                                                        // method.
                                                                                                        TextView textCountryName = (TextView) ViewFinder.findViewById(inflate, R.id.textCountryName);
                                                                                                        if (textCountryName != null) {
                                                                                                            missingId = R.id.textView10;
                                                                                                            if ((TextView) ViewFinder.findViewById(inflate, R.id.textView10) != null) {
                                                                                                                missingId = R.id.textView8;
                                                                                                                if ((TextView) ViewFinder.findViewById(inflate, R.id.textView8) != null) {
                                                                                                                    missingId = R.id.textViewFriendlyChallenge;
                                                                                                                    TextView textViewFriendlyChallenge = (TextView) ViewFinder.findViewById(inflate, R.id.textViewFriendlyChallenge);
                                                                                                                    if (textViewFriendlyChallenge != null) {
                                                                                                                        missingId = R.id.textViewMoreDetails;
                                                                                                                        TextView textViewMoreDetails = (TextView) ViewFinder.findViewById(inflate, R.id.textViewMoreDetails);
                                                                                                                        if (textViewMoreDetails != null) {
                                                                                                                            missingId = R.id.textViewNotice;
                                                                                                                            TextView textViewNotice = (TextView) ViewFinder.findViewById(inflate, R.id.textViewNotice);
                                                                                                                            if (textViewNotice != null) {
                                                                                                                                missingId = R.id.textViewPassword;
                                                                                                                                TextView textViewPassword = (TextView) ViewFinder.findViewById(inflate, R.id.textViewPassword);
                                                                                                                                if (textViewPassword != null) {
                                                                                                                                    missingId = R.id.textViewRewardNotification;
                                                                                                                                    TextView textViewRewardNotification = (TextView) ViewFinder.findViewById(inflate, R.id.textViewRewardNotification);
                                                                                                                                    if (textViewRewardNotification != null) {
                                                                                                                                        missingId = R.id.textViewUserName;
                                                                                                                                        TextView textViewUserName = (TextView) ViewFinder.findViewById(inflate, R.id.textViewUserName);
                                                                                                                                        if (textViewUserName != null) {
                                                                                                                                            missingId = R.id.textViewUserProfile;
                                                                                                                                            if ((TextView) ViewFinder.findViewById(inflate, R.id.textViewUserProfile) != null) {
                                                                                                                                                missingId = R.id.txtCountryName;
                                                                                                                                                TextView txtCountryName = (TextView) ViewFinder.findViewById(inflate, R.id.txtCountryName);
                                                                                                                                                if (txtCountryName != null) {
                                                                                                                                                    missingId = R.id.txtLanguageCode;
                                                                                                                                                    TextView txtLanguageCode = (TextView) ViewFinder.findViewById(inflate, R.id.txtLanguageCode);
                                                                                                                                                    if (txtLanguageCode != null) {
                                                                                                                                                        missingId = R.id.txtSignOut;
                                                                                                                                                        TextView txtSignOut = (TextView) ViewFinder.findViewById(inflate, R.id.txtSignOut);
                                                                                                                                                        if (txtSignOut != null) {
                                                                                                                                                            missingId = R.id.txtUserEmail;
                                                                                                                                                            TextView txtUserEmail = (TextView) ViewFinder.findViewById(inflate, R.id.txtUserEmail);
                                                                                                                                                            if (txtUserEmail != null) {
                                                                                                                                                                missingId = R.id.txtUserName;
                                                                                                                                                                TextView txtUserName = (TextView) ViewFinder.findViewById(inflate, R.id.txtUserName);
                                                                                                                                                                if (txtUserName != null) {
                                                                                                                                                                    missingId = R.id.txtUserPassword;
                                                                                                                                                                    TextView txtUserPassword = (TextView) ViewFinder.findViewById(inflate, R.id.txtUserPassword);
                                                                                                                                                                    if (txtUserPassword != null) {
                                                                                                                                                                        missingId = R.id.txtVersion;
                                                                                                                                                                        // txtVersion is the last required view. Reaching the
                                                                                                                                                                        // block below means all 41 lookups returned a view.
                                                                                                                                                                        TextView txtVersion = (TextView) ViewFinder.findViewById(inflate, R.id.txtVersion);
                                                                                                                                                                        if (txtVersion != null) {
                                                                                                                                                                            // The inflated root must itself be a LinearLayout,
                                                                                                                                                                            // or the cast throws ClassCastException. The same
                                                                                                                                                                            // object serves as the binding's root and as this
                                                                                                                                                                            // method's return value.
                                                                                                                                                                            LinearLayout root = (LinearLayout) inflate;
                                                                                                                                                                            // Arguments are positional: the root followed by 31
                                                                                                                                                                            // views, in the order the constructor expects.
                                                                                                                                                                            // binding is assigned before anything below reads
                                                                                                                                                                            // it, so the later checkNotNull on it sees the value
                                                                                                                                                                            // set here.
                                                                                                                                                                            binding = new FragmentSettingBinding(
                                                                                                                                                                                    root, layoutCountry, imgUpdate, layoutContact,
                                                                                                                                                                                    layoutFAQ, layoutLanguage, layoutNotice, layoutPassword,
                                                                                                                                                                                    layoutPolicy, layoutRateOurApp, layoutReport, layoutSignOut,
                                                                                                                                                                                    layoutUpdate, layoutUserName, layoutUserProfile, switchInvite,
                                                                                                                                                                                    switchNotification, switchSound, textCountryName, textViewFriendlyChallenge,
                                                                                                                                                                                    textViewMoreDetails, textViewNotice, textViewPassword, textViewRewardNotification,
                                                                                                                                                                                    textViewUserName, txtCountryName, txtLanguageCode, txtSignOut,
                                                                                                                                                                                    txtUserEmail, txtUserName, txtUserPassword, txtVersion
                                                                                                                                                                            );
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                            // requireActivity throws IllegalStateException if
                                                                                                                                                                            // the fragment is not attached to an activity at
                                                                                                                                                                            // this point, so the rest of the setup runs only
                                                                                                                                                                            // while attached.
                                                                                                                                                                            Context context = requireActivity();
                                                                                                                                                                            // Mode 0 is Context.MODE_PRIVATE. The file is named
                                                                                                                                                                            // after the app package, so any code opening
                                                                                                                                                                            // preferences by the package name reads these same
                                                                                                                                                                            // values.
                                                                                                                                                                            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                                                                                                                                                            // Stores the preferences in a static field of
                                                                                                                                                                            // DynamiteUtils. This happens before the locale
                                                                                                                                                                            // search reads the saved language code through the
                                                                                                                                                                            // same helper, and each new view creation assigns
                                                                                                                                                                            // the field again.
                                                                                                                                                                            DynamiteUtils.preferences = sharedPreferences;
                                                                                                                                                                            // settingsHelper is assigned here, and nothing else
                                                                                                                                                                            // in this method uses it.
                                                                                                                                                                            settingsHelper = FirebaseDatabase.getInstance();
                                                                                                                                                                            // This is the first read of the view model, which
                                                                                                                                                                            // creates it through the Lazy. The observer is tied
                                                                                                                                                                            // to getLifecycleOwner(), and each emitted value
                                                                                                                                                                            // passes through ObserverAdapter built with 5 to a
                                                                                                                                                                            // SettingFragmentAction built with this fragment and
                                                                                                                                                                            // 0.
                                                                                                                                                                            getViewModel().data.observe(getLifecycleOwner(),
                                                                                                                                                                                    new ObserverAdapter(5,
                                                                                                                                                                                            new SettingFragmentAction(this, 0)));
                                                                                                                                                                            // Find the locale of the saved language code
                                                                                                                                                                            LocaleModel selectedLocale = null;
                                                                                                                                                                            // Seventeen fixed entries are scanned in list order,
                                                                                                                                                                            // and the first whose getLanguageCode() equals the
                                                                                                                                                                            // stored code is taken. The break stops further
                                                                                                                                                                            // comparisons. If the stored code matches no entry,
                                                                                                                                                                            // selectedLocale stays null and the country label
                                                                                                                                                                            // below is cleared.
                                                                                                                                                                            for (LocaleModel localeModel : (Iterable<LocaleModel>) CollectionsKt.listOf(new LocaleModel[]{
                                                                                                                                                                                    new LocaleModel("England", "GB", "en", "English"),
                                                                                                                                                                                    new LocaleModel("China", "CN", "zh", "Chinese"),
                                                                                                                                                                                    new LocaleModel("Iran", "IR", "fa", "Farsi"),
                                                                                                                                                                                    new LocaleModel("Germany", "DE", "de", "German"),
                                                                                                                                                                                    new LocaleModel("Saudi Arabia", "SA", "ar", "Arabic"),
                                                                                                                                                                                    new LocaleModel("Spain", "ES", "es", "Spanish"),
                                                                                                                                                                                    new LocaleModel("Japan", "JP", "ja", "Japanese"),
                                                                                                                                                                                    new LocaleModel("Russia", "RU", "ru", "Russian"),
                                                                                                                                                                                    new LocaleModel("Turkey", "TR", "tr", "Turkish"),
                                                                                                                                                                                    new LocaleModel("India", "IN", "hi", "Hindi"),
                                                                                                                                                                                    new LocaleModel("France", "FR", "fr", "French"),
                                                                                                                                                                                    new LocaleModel("Portugal", "PT", "pt", "Portuguese"),
                                                                                                                                                                                    new LocaleModel("Pakistan", "PK", "ur", "Urdu"),
                                                                                                                                                                                    new LocaleModel("Indonesia", "ID", "in", "Indonesian"),
                                                                                                                                                                                    new LocaleModel("Bangladesh", "BD", "bn", "Bangla"),
                                                                                                                                                                                    new LocaleModel("South Korea", "KR", "ko", "Korean"),
                                                                                                                                                                                    new LocaleModel("Italy", "IT", "it", "Italian")
                                                                                                                                                                            })) {
                                                                                                                                                                                // getPreference is called again on each pass until a
                                                                                                                                                                                // match, reading key "languageCode" with "en" also
                                                                                                                                                                                // supplied. Intrinsics.areEqual treats two nulls as
                                                                                                                                                                                // equal and a null against a string as unequal.
                                                                                                                                                                                if (Intrinsics.areEqual(
                                                                                                                                                                                        localeModel.getLanguageCode(),
                                                                                                                                                                                        DynamiteUtils.getPreference("en", "languageCode")
                                                                                                                                                                                )) {
                                                                                                                                                                                    selectedLocale = localeModel;
                                                                                                                                                                                    break;
                                                                                                                                                                                }
                                                                                                                                                                            }

                                                                                                                                                                            // Stays null when no locale matched or the matched
                                                                                                                                                                            // entry has no country code. TextView.setText(null)
                                                                                                                                                                            // then shows empty text, so an unknown stored
                                                                                                                                                                            // language clears the label rather than failing.
                                                                                                                                                                            String countryName = null;
                                                                                                                                                                            if (selectedLocale != null) {
                                                                                                                                                                                String countryCode = selectedLocale.getCountryCode();
                                                                                                                                                                                if (countryCode != null) {
                                                                                                                                                                                    // A new CountryLookup is built from the fragment's
                                                                                                                                                                                    // context and asked for the name that belongs to the
                                                                                                                                                                                    // matched country code. requireContext throws if the
                                                                                                                                                                                    // fragment has no context.
                                                                                                                                                                                    countryName = new CountryLookup(requireContext()).getCountryName(countryCode);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            FragmentSettingBinding settingBinding = binding;
                                                                                                                                                                            Intrinsics.checkNotNull(settingBinding);
                                                                                                                                                                            // The name goes into txtCountryName, not
                                                                                                                                                                            // textCountryName. A null name leaves this label
                                                                                                                                                                            // empty.
                                                                                                                                                                            settingBinding.txtCountryName.setText(countryName);

                                                                                                                                                                            // FirebaseAuth.getInstance() returns the instance
                                                                                                                                                                            // for the default app. The check makes a null result
                                                                                                                                                                            // fail here rather than at a later use of auth.
                                                                                                                                                                            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
                                                                                                                                                                            auth = firebaseAuth;

                                                                                                                                                                            // Sign-in options with an ID token for the default web client
                                                                                                                                                                            GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
                                                                                                                                                                            new HashSet<>();
                                                                                                                                                                            new HashMap<>();
                                                                                                                                                                            // Throws NullPointerException if the default options
                                                                                                                                                                            // are null. After it, each field of the defaults is
                                                                                                                                                                            // copied into a local, so the new options start from
                                                                                                                                                                            // the same values apart from what is changed below.
                                                                                                                                                                            Preconditions.checkNotNull(gso);
                                                                                                                                                                            // A copy of the default scopes. Adding email and
                                                                                                                                                                            // openid to it leaves the scope list of the static
                                                                                                                                                                            // DEFAULT_SIGN_IN instance unchanged.
                                                                                                                                                                            Set hashSet = new HashSet<>(gso.scopes);
                                                                                                                                                                            boolean serverAuthCodeRequested = gso.serverAuthCodeRequested;
                                                                                                                                                                            boolean forceCodeForRefreshToken = gso.forceCodeForRefreshToken;
                                                                                                                                                                            String optionsServerClientId = gso.serverClientId;
                                                                                                                                                                            Account account = gso.account;
                                                                                                                                                                            String optionsHostedDomain = gso.hostedDomain;
                                                                                                                                                                            // Extensions are turned into a map with
                                                                                                                                                                            // GoogleSignInOptions.toExtensionMap, in the form
                                                                                                                                                                            // the constructor below takes.
                                                                                                                                                                            HashMap optionsApiExtensions = GoogleSignInOptions.toExtensionMap(gso.extensions);
                                                                                                                                                                            String optionsProviderInfo = gso.logSessionId;
                                                                                                                                                                            // The client id comes from string resources.
                                                                                                                                                                            // checkNotEmpty throws IllegalArgumentException if
                                                                                                                                                                            // it is empty, before any scope is touched.
                                                                                                                                                                            String defaultWebClientId = getString(R.string.default_web_client_id);
                                                                                                                                                                            Preconditions.checkNotEmpty(defaultWebClientId);
                                                                                                                                                                            // The defaults are accepted only if they carry no
                                                                                                                                                                            // server client id or the same one. A different id
                                                                                                                                                                            // throws IllegalArgumentException with the given
                                                                                                                                                                            // message, so the options can never hold two client
                                                                                                                                                                            // ids.
                                                                                                                                                                            Preconditions.checkArgument(
                                                                                                                                                                                    optionsServerClientId == null || optionsServerClientId.equals(defaultWebClientId),
                               "two different server client ids provided");

                                                                                                                                                                            // The email scope is always requested. If the games
                                                                                                                                                                            // scope is present, games-lite is removed, so the
                                                                                                                                                                            // two never appear together in the list.
                                                                                                                                                                            hashSet.add(GoogleSignInOptions.SCOPE_EMAIL);
                                                                                                                                                                            if (hashSet.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                                                                                                                                                                                Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                                                                                                                                                                                if (hashSet.contains(scope)) {
                                                                                                                                                                                    hashSet.remove(scope);
                                                                                                                                                                                }
                                                                                                                                                                            }

                                                                                                                                                                            // The email scope was just added, so the set is
                                                                                                                                                                            // never empty here and openid is added whatever the
                                                                                                                                                                            // account is.
                                                                                                                                                                            if (account == null || !hashSet.isEmpty()) {
                                                                                                                                                                                hashSet.add(GoogleSignInOptions.SCOPE_OPENID);
                                                                                                                                                                            }

                                                                                                                                                                            // Arguments in the constructor's order: version 3,
                                                                                                                                                                            // the scope set as a list, the copied account, true
                                                                                                                                                                            // to request an ID token, the two copied
                                                                                                                                                                            // server-auth-code flags, the resource client id in
                                                                                                                                                                            // place of the default's, then the hosted domain,
                                                                                                                                                                            // the extension map and the session id.
                                                                                                                                                                            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(
                                                                                                                                                                                    3, new ArrayList<>(hashSet), account, true, serverAuthCodeRequested, forceCodeForRefreshToken,
                                                                                                                                                                                    defaultWebClientId, optionsHostedDomain, optionsApiExtensions, optionsProviderInfo
                                                                                                                                                                            );

                                                                                                                                                                            // Built last, so an exception in any sign-in step
                                                                                                                                                                            // above leaves signInClient unset while binding,
                                                                                                                                                                            // auth and the view model observer are already in
                                                                                                                                                                            // place. The client receives the activity, the
                                                                                                                                                                            // Google sign-in API, the options and a
                                                                                                                                                                            // ResultCallback built with 0.
                                                                                                                                                                            signInClient = new GoogleSignInClient(requireActivity(), Auth.GOOGLE_SIGN_IN_API, googleSignInOptions,
                                                                                                                                                                                    new ResultCallback(0));
                                                                                                                                                                            // Returning root ends the only successful path.
                                                                                                                                                                            // Every other path through the nested checks falls
                                                                                                                                                                            // through to the throw below.
                                                                                                                                                                            return root;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/entry" form of the id held in missingId, for example one ending in
        // "id/layoutFAQ".
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Throwing here, instead of returning the inflated view, means the fragment never runs
        // with a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding after super releases the view references held by this fragment, which
        // can outlive its view. A later onCreateView assigns a fresh binding, and in between any
        // use of binding sees null.
        super.onDestroyView();
        binding = null;
    }

    public final InviteViewModel getViewModel() {
        // Reading the Lazy builds the InviteViewModel on the first call and returns the same
        // instance afterwards. The cast relies on the Lazy having been created for
        // InviteViewModel, as the constructor does.
        return (InviteViewModel) viewModel.getValue();
    }

    /**
     * Returns Unit.INSTANCE when navigation happened and null when it was skipped, so a caller can
     * tell the two outcomes apart.
     */
    public final Unit navigateToAction(NavDirections direction) {
        NavController findNavController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = findNavController.getCurrentDestination();
        Unit result;
        // Navigates only if the current destination defines this action id. Otherwise
        // NavController.navigate would throw IllegalArgumentException, for example on a second tap
        // after the destination has already changed. A null current destination is skipped the
        // same way.
        if (currentDestination != null
                && currentDestination.getAction(((ActionOnlyNavDirections) direction).getActionId()) != null) {
            findNavController.navigate(direction);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public final void saveNotificationAllowed() {
        // An empty user id means nothing is written. Only a player whose id has length one or more
        // reaches putPreference.
        if (player.getUserId().length() == 0) {
            return;
        }

        // Stores Boolean.TRUE under "notificationAllowed". Nothing in this class writes false, so
        // within this class a flag once written stays set.
        DynamiteUtils.putPreference(Boolean.TRUE, "notificationAllowed");
    }

    public final void showErrorPopup(String message) {
        // When isReady() is false, the message is dropped, not queued. This check comes before
        // requireView, which throws if the fragment has no view.
        if (!isReady()) {
            return;
        }
        View requireView = requireView();
        LayoutInflater layoutInflater = getInflater();
        // Turns a null inflater into an exception mentioning getLayoutInflater(...) before the
        // snackbar helper receives it.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Shows the message as an error snackbar on this fragment's root view, using the inflater
        // fetched just above.
        SnackbarMessagesKt.showErrorSnackbar(requireView, layoutInflater, message);
    }

    /**
     * Shows a notice (something the device lacks) as a warning snackbar, with the same isReady()
     * guard as showErrorPopup.
     */
    public final void showInfoPopup(String message) {
        // A warning sent while isReady() is false is lost, as in the other two popups.
        if (!isReady()) {
            return;
        }
        // Unlike the error and success popups, this one passes the inflater to the snackbar helper
        // without a null check.
        SnackbarMessagesKt.showWarningSnackbar(requireView(), getInflater(), message);
    }

    public final void showSuccessPopup(String message) {
        // Same guard as the error popup: a success message sent while the fragment is not ready is
        // not shown later.
        if (!isReady()) {
            return;
        }
        View requireView = requireView();
        LayoutInflater layoutInflater = getInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Shows a success snackbar on the fragment's view, built the same way as the error popup,
        // after the same inflater check.
        SnackbarMessagesKt.showSuccessSnackbar(requireView, layoutInflater, message);
    }
}
