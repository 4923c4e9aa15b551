/*
 * Turns a tap on a settings item into one behaviour, chosen by the action code fixed when the
 * listener is created, so one class serves every item by being built once per item with a
 * different code. Each branch works through the SettingFragment it holds: it opens a web or store
 * link, navigates to another screen, shows a message dialog, or builds a custom update dialog
 * whose Enter and Cancel buttons get listeners of their own. The sign-out branch starts a remote
 * task and hands the rest of the sequence to SettingTaskListener, which runs the next step as each
 * task finishes.
 */
package app.fragment.handlers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.SettingFragment;

import ads.DialogClickListener;
import ads.DialogDismissListener;
import ads.NameUpdateClickListener;
import bindings.UpdateCountryDialogBinding;
import countries.CountryCatalog;
import app.dialogs.DialogFactory;
import dynamite.DynamiteUtils;
import kf.i_2;
import layoutbindings.ActionItemBinding;
import firebase.database.DatabaseReference;
import messagedialogs.AboutMessageDialog;
import messagedialogs.BugReportingMessageDialog;
import messagedialogs.ContactAdminMessageDialog;
import messagedialogs.SettingsMessageDialog;
import androidx.navigation.ActionOnlyNavDirections;

public final class SettingActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 11 each have their own case, and any other value
     * opens the settings message dialog.
     */
    public final int action;
    /**
     * The screen every branch acts on; its view model, player, references and popups are read when
     * the item is tapped, not at construction, so they reflect the state at click time.
     */
    public final SettingFragment fragment;

    public SettingActionListener(final SettingFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // The notice link comes from the view model. The intent is started only when some
                // installed activity can handle it; otherwise a generic error popup is shown, so
                // startActivity is never called without a handler.
                Uri webpage = Uri.parse(fragment.getViewModel().noticeLink);
                i_2.j(webpage, "parse(...)");
                Intent intent = new Intent("android.intent.action.VIEW", webpage);

                if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    String noPackage = fragment.getString(R.string.something_went_wrong);
                    i_2.j(noPackage, "getString(...)");
                    fragment.showInfoPopup(noPackage);
                }
                break;
            case 5:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // Navigation uses a fixed action id with no arguments, so the target screen
                // receives nothing from this one.
                fragment.navigateToAction(new ActionOnlyNavDirections(R.id.action_settingFragment_to_reportingBugFragment));
                break;
            case 10:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");
                fragment.navigateToAction(new ActionOnlyNavDirections(R.id.action_settingFragment_to_profileFragment));
                break;
            case 1:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                BugReportingMessageDialog fragmentShowMessageBugReporting = new BugReportingMessageDialog();
                // Each message dialog is shown on the parent fragment manager, so it belongs to
                // the host of the settings screen rather than to the settings screen's own child
                // manager.
                fragmentShowMessageBugReporting.show(fragment.getParentFragmentManager(), fragmentShowMessageBugReporting.TAG);
                break;
            case 2:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                ContactAdminMessageDialog fragmentShowMessageContactAdmin = new ContactAdminMessageDialog();
                fragmentShowMessageContactAdmin.show(fragment.getParentFragmentManager(), fragmentShowMessageContactAdmin.TAG);
                break;
            case 3:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                AboutMessageDialog fragmentShowMessageAbout = new AboutMessageDialog();
                fragmentShowMessageAbout.show(fragment.getParentFragmentManager(), fragmentShowMessageAbout.TAG);
                break;

            case 4:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");
                // Reads a stored flag that defaults to false when it was never written; this
                // branch does no update check of its own and relies on whatever value was last
                // stored.
                boolean isUpdateAvailable = (Boolean) DynamiteUtils.getPreference(Boolean.FALSE, "isUpdateAvailable");

                if (isUpdateAvailable) {
                    Uri uri1 = Uri.parse("market://details?id=com.renvotra.connectfourgame");
                    Intent goToMarket = new Intent("android.intent.action.VIEW", uri1);
                    // Unlike case 0, the store link is started directly, and a missing handler is
                    // caught as ActivityNotFoundException and reported in a popup.
                    try {
                        fragment.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        String notAvailable = fragment.getString(R.string.application_is_not_available);
                        i_2.j(notAvailable, "getString(...)");
                        fragment.showInfoPopup(notAvailable);
                    }
                } else {
                    // No update pending is reported as a success popup, not an info popup.
                    String notAvailableUpdate = fragment.getString(R.string.app_is_up_to_date);
                    i_2.j(notAvailableUpdate, "getString(...)");
                    fragment.showSuccessPopup(notAvailableUpdate);
                }
                break;
            case 11:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so the click must
                // arrive while the screen is shown.
                Context context = fragment.requireContext();
                DialogFactory factory = new DialogFactory(context);
                String userId = fragment.player.getUserId();
                LayoutInflater inflater2 = fragment.getLayoutInflater();

                i_2.j(inflater2, "getLayoutInflater(...)");
                // Handler code 2 is handed to the Enter button's listener together with the dialog
                // and the user id.
                SettingMessageHandler isSuccessful = new SettingMessageHandler(fragment, 2);
                i_2.k(userId, "userId");
                // An empty user id ends the click here, before any layout is inflated, so no
                // dialog appears for a player without an id.
                if (userId.length() == 0) {
                    break;
                } else {
                    // Inflated without a parent, then each required child is looked up in turn. i
                    // always holds the id of the view last tried, so when a lookup fails the
                    // exception below names the first required view missing from the layout.
                    View updateCountryDialogBinding = inflater2.inflate(R.layout.dialog_update_country, null, false);
                    int i = R.id.btnCancel;
                    TextView countryNameView = (TextView) com.bumptech.glide.c_2.m(updateCountryDialogBinding, i);
                    if (countryNameView != null) {
                        i = R.id.btnEnter;
                        TextView btnEnterView = (TextView) com.bumptech.glide.c_2.m(updateCountryDialogBinding, i);
                        if (btnEnterView != null) {
                            i = R.id.txtCountryName;
                            AutoCompleteTextView countryView = (AutoCompleteTextView) com.bumptech.glide.c_2.m(updateCountryDialogBinding, i);
                            if (countryView != null) {
                                i = R.id.txtMessage;
                                TextView messageView = (TextView) com.bumptech.glide.c_2.m(updateCountryDialogBinding, i);
                                if (messageView != null) {
                                    i = R.id.txtTitle;
                                    TextView titleView = (TextView) com.bumptech.glide.c_2.m(updateCountryDialogBinding, i);
                                    if (titleView != null) {
                                        // All five views were found; the binding keeps them
                                        // together so the Enter listener can read the country
                                        // field.
                                        UpdateCountryDialogBinding dialogViews = new UpdateCountryDialogBinding((ConstraintLayout) updateCountryDialogBinding, countryNameView, btnEnterView ,countryView, messageView, titleView);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setView(dialogViews.getRoot());
                                        AlertDialog alertDialog = builder.create();

                                        // The window background is made transparent so only the
                                        // inflated layout's own background shows around the
                                        // content.
                                        Window window = alertDialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        // Back and touches outside dismiss the dialog as well as
                                        // the Cancel button.
                                        alertDialog.setCancelable(true);


                                        // Suggestions come from the label array of CountryCatalog,
                                        // each row drawn with the drop-down item layout.
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_drop_down_auto_complete, CountryCatalog.countryLabels);
                                        ((AutoCompleteTextView) dialogViews.txtCountryName).setAdapter(adapter);


                                        ((TextView) dialogViews.btnEnter).setOnClickListener(new DialogClickListener(dialogViews, factory, userId, alertDialog, isSuccessful));

                                        ((TextView) dialogViews.btnCancel).setOnClickListener(new DialogDismissListener(alertDialog, 8));

                                        // return rather than break, because the code after the
                                        // lookup chain throws and must run only when a view was
                                        // missing.
                                        alertDialog.show();
                                        return;
                                    } else {
                                        i = R.id.txtTitle;
                                    }
                                } else {
                                    i = R.id.txtMessage;
                                }
                            }
                        } else {
                            i = R.id.btnEnter;
                        }
                    } else {
                        i = R.id.btnCancel;
                    }
                    // Reached only when a required view was absent; the remembered id is turned
                    // into its resource name for the message.
                    String missingId = updateCountryDialogBinding.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            case 9:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");
                Context context2 = fragment.requireContext();
                factory = new DialogFactory(context2);
                LayoutInflater inflater1 = fragment.getLayoutInflater();
                i_2.j(inflater1, "getLayoutInflater(...)");

                // The number of earlier username changes sets the price, and the coin balance
                // decides whether the player can pay it.
                long updatedUsername = fragment.player.getPlayerDetails().getNumOfUpdatedUsername();
                long playerCoin = fragment.player.getPlayerPoint().getCoin();
                // Handler code 1 is handed to the Enter button's listener along with the price.
                SettingMessageHandler changeUsername = new SettingMessageHandler(fragment, 1);
                String costString = "";
                int price = 0;

                long noCost = 0;
                long lessThanThousand = 1;
                long lessThanTwoThousand = 2;
                long lessThanFiveThousand = 3;

                // Price tiers by earlier changes: 0 is free, 1 costs 1,000, 2 costs 2,000, 3 costs
                // 5,000, and 4 or more cost 10,000. For example a player with 2 earlier changes
                // pays 2,000.
                if (updatedUsername == noCost) {
                    price = 0; //free
                    costString = String.valueOf(price);
                } else if (updatedUsername == lessThanThousand) {
                    price = 1_000;
                    costString = String.valueOf(price);
                } else if (updatedUsername == lessThanTwoThousand) {
                    price = 2_000;
                    costString = String.valueOf(price);
                } else if (updatedUsername == lessThanFiveThousand) {
                    price = 5_000;
                    costString = String.valueOf(price);
                } else {
                    price = 10_000;
                    costString = String.valueOf(price);
                }

                // Affordability is fixed when the dialog opens, from the balance read above; with
                // 1,500 coins and a price of 2,000 it is false, with exactly 2,000 coins it is
                // true.
                boolean isChecked = (playerCoin >= price);

                // The price string fills the placeholder of the cost resource, so a first change
                // shows a cost of 0.
                String cost = context2.getString(R.string.cost_of_updating, costString);
                i_2.j(cost, "getString(...)");

                // Same lookup pattern as the country dialog, with a sixth required view for the
                // cost line; if only that view is missing, i is still R.id.txtUpdateCost and the
                // exception names it.
                View dialogUpdateUsername = inflater1.inflate(R.layout.dialog_update_username, null, false);
                int i = R.id.btnCancel;
                TextView enterBtnCancel = (TextView) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                if (enterBtnCancel != null) {
                    i = R.id.btnEnter;
                    TextView btnEnter = (TextView) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                    if (btnEnter != null) {
                        i = R.id.eTxtUserName;
                        TextInputEditText eTxtUserName = (TextInputEditText) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                        if (eTxtUserName != null) {
                            i = R.id.txtMessage;
                            TextView txtMessage = (TextView) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                            if (txtMessage != null) {
                                i = R.id.txtTitle;
                                TextView txtTitle = (TextView) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                                if (txtTitle != null) {
                                    i = R.id.txtUpdateCost;
                                    TextView txtUpdateCost = (TextView) com.bumptech.glide.c_2.m(dialogUpdateUsername, i);
                                    if (txtUpdateCost != null) {
                                        ActionItemBinding dialogBinding = new ActionItemBinding((ConstraintLayout) dialogUpdateUsername, enterBtnCancel, btnEnter, eTxtUserName, txtMessage, txtTitle, txtUpdateCost);
                                        // Create an AlertDialog.Builder and set the custom view
                                        AlertDialog.Builder usernameDialogBuilder = new AlertDialog.Builder(context2);
                                        usernameDialogBuilder.setView(dialogBinding.getRoot());

                                        // Get the dialog and set its background to transparent
                                        AlertDialog usernameDialog = usernameDialogBuilder.create();
                                        // Same transparent background as the country dialog, so
                                        // both update dialogs look alike.
                                        Window window = usernameDialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        // Cancel, back and outside touches all close the dialog
                                        // without calling the Enter listener.
                                        usernameDialog.setCancelable(true);


                                        ((TextView) dialogBinding.txtUpdateCost).setText(cost);
                                        ((TextView) dialogBinding.btnEnter).setOnClickListener(new NameUpdateClickListener(
                                                dialogBinding, isChecked, factory, changeUsername, price, usernameDialog
                                        ));

                                        ((TextView) dialogBinding.btnCancel).setOnClickListener(new DialogDismissListener(usernameDialog, 10));

                                        usernameDialog.show();
                                        // return keeps control away from the throw that follows
                                        // the lookup chain.
                                        return;
                                    }
                                } else {
                                    i = R.id.txtTitle;
                                }
                            } else {
                                i = R.id.txtMessage;
                            }
                        }
                    } else {
                        i = R.id.btnEnter;
                    }
                } else {
                    i = R.id.btnCancel;
                }
                // Reached only when one of the six required views was absent from the inflated
                // layout.
                String missingId = dialogUpdateUsername.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 7:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // A non-empty user id marks a signed-in player: pendingFlag is set and the
                // playerRef chain for "invitingRoom" and "unavailable" is started, its completion
                // running step 0 of SettingTaskListener. Without a user id the click goes to the
                // sign-in screen instead.
                if (fragment.player.getUserId().length() > 0) {
                    fragment.pendingFlag = true;

                    DatabaseReference databaseReference = fragment.playerRef;
                    // A null playerRef ends the click with an exception before pendingFlag's task
                    // can start, rather than skipping to the next step.
                    if (databaseReference == null) {
                        i_2.A("playerRef");
                        throw null;
                    }
                    databaseReference.r("invitingRoom").v("unavailable").addOnCompleteListener(new SettingTaskListener(fragment, 0));
                } else {
                    fragment.navigateToAction(new ActionOnlyNavDirections(R.id.action_settingFragment_to_signInFragment));
                }
                break;
            case 6:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");
                // Opens the store page unconditionally, unlike case 4, which first checks the
                // stored update flag.
                Uri uri = Uri.parse("market://details?id=com.renvotra.connectfourgame");
                Intent goToMarket2 = new Intent("android.intent.action.VIEW", uri);

                try {
                    fragment.startActivity(goToMarket2);
                } catch (ActivityNotFoundException e) {
                    String notAvailable2 = fragment.getString(R.string.application_is_not_available);
                    i_2.j(notAvailable2, "getString(...)");
                    fragment.showInfoPopup(notAvailable2);
                }
                break;

            case 8:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // The forgot-password dialog is built by DialogFactory from the fragment's
                // inflater; SettingFragmentAction with code 1 is passed along with it.
                DialogFactory factory1 = new DialogFactory(fragment.requireContext());
                LayoutInflater inflater = fragment.getLayoutInflater();
                i_2.j(inflater, "getLayoutInflater(...)");
                factory1.showForgotPasswordDialog(inflater, new SettingFragmentAction(fragment, 1));
                break;
            default:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // Any code without its own case, including negative ones, opens the general
                // settings message dialog.
                SettingsMessageDialog settingsMessageDialog = new SettingsMessageDialog();
                settingsMessageDialog.show(fragment.getParentFragmentManager(), settingsMessageDialog.TAG);
                break;
        }
    }
}
