/*
 * Handles clicks on the profile screen, with the mode fixed at construction choosing the action: 0
 * and 1 navigate to icon update and settings, 2 opens a status editor, 3 navigates up, and any
 * other value shows the cup dialog for the player's cup count. The status editor is built by hand
 * from an inflated layout; its Enter button is wired with a ProfileLambda in mode 1, whose default
 * branch writes a status string to the database.
 */
package app.fragment.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;

import app.binding.ProfileBinding;
import app.dialogs.DialogFactory;

import ads.DialogDismissListener;
import ads.MultiClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ProfileFragment;

import factories.CupDialogFactory;

import kotlin.jvm.internal.Intrinsics;

import layout.ChatFriendBinding;

import cup.CupDialogFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    /**
     * Selects the switch branch in onClick; values outside 0 to 3 all reach default.
     */
    public final int mode;
    public ProfileClickListener(ProfileFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ProfileFragment fragment=this.fragment;
        switch (mode) {
            case 0:
                // Each branch first checks the captured fragment and throws on null before using
                // it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigate(new ActionOnlyNavDirections(R.id.action_profileFragment_to_iconUpdateMainFragment));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigate(new ActionOnlyNavDirections(R.id.action_profileFragment_to_settingFragment));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status editing needs at least 150 cups: 149 shows the message below, 150 or more
                // opens the dialog.
                int maxCup = 150;
                if (fragment.player.getPlayerPoint().getCup() >= maxCup) {
                    Context context;
                    // The fragment's context is captured here, inside the constructor argument,
                    // and is used later for the dialog builder.
                    new DialogFactory(context = fragment.requireContext());
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                    ProfileBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The current status text prefills the input field in the dialog.
                    String currentStatus = binding.txtStatus.getText().toString();
                    // Mode 1 reaches ProfileLambda's default branch, which writes a status string
                    // for the player.
                    ProfileLambda onStatusEntered = new ProfileLambda(fragment, 1);
                    Intrinsics.checkNotNullParameter(currentStatus, "currentText");
                    // Inflated without a parent, so the layout is not attached to any view and
                    // becomes the dialog's content below.
                    View dialogView = inflater.inflate(R.layout.dialog_update_status, null, false);
                    // Id of the view being looked up, reported if it is missing
                    int missingId = R.id.btnCancel;
                    TextView cancelButton = (TextView) com.bumptech.glide.c_2.m(dialogView, R.id.btnCancel);
                    if (cancelButton != null) {
                        // The lookups are nested and missingId is advanced before each one, so
                        // whichever lookup returns null leaves its own id for the error below.
                        missingId = R.id.btnEnter;
                        TextView enterButton = (TextView) com.bumptech.glide.c_2.m(dialogView, R.id.btnEnter);
                        if (enterButton != null) {
                            missingId = R.id.eTxtStatus;
                            TextInputEditText statusInput = (TextInputEditText) com.bumptech.glide.c_2.m(dialogView,
                                    R.id.eTxtStatus);
                            if (statusInput != null) {
                                missingId = R.id.txtTitle;
                                TextView titleText = (TextView) com.bumptech.glide.c_2.m(dialogView, R.id.txtTitle);
                                if (titleText != null) {
                                    // The binding is built only when all four views exist.
                                    ChatFriendBinding dialogBinding = new ChatFriendBinding((ConstraintLayout) dialogView,
                                            cancelButton, enterButton, statusInput, titleText);
                                    // The dialog uses the context captured above and the root of
                                    // the inflated layout as its view.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setView(dialogBinding.getRoot());
                                    AlertDialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent window background lets the inflated
                                        // layout's own background show instead of the default
                                        // dialog frame.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    // With cancelable set, the back key dismisses the dialog.
                                    dialog.setCancelable(true);
                                    ((TextInputEditText) dialogBinding.eTxtStatus).setText(currentStatus);
                                    ((TextView) dialogBinding.btnEnter).setOnClickListener(
                                            new MultiClickListener(dialogBinding, onStatusEntered, dialog, 0));
                                    ((TextView) dialogBinding.btnCancel).setOnClickListener(new DialogDismissListener(dialog, 4));
                                    dialog.show();
                                    // Returning here skips the throw, which is reached only when a
                                    // lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                    // The message names the view whose lookup returned null, e.g. the cancel
                    // button's name when the first lookup fails.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    String s = fragment.getString(R.string.earn_150_cups_to_update_status);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    ProfileFragment.showMessage(fragment, s);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back one destination in the fragment's navigation controller.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ProfileLambda's mode 4 listener on the league icon lands here, as does any mode
                // other than 0 to 3.
                int cup = fragment.player.getPlayerPoint().getCup();
                CupDialogFragment rankDialog = CupDialogFactory.create(cup);
                rankDialog.show(fragment.getParentFragmentManager(), CupDialogFragment.TAG);
                break;
        }
    }

}
