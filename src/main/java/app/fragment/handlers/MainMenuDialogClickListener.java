package app.fragment.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;

import ads.DialogButtonListener;
import ads.DialogDismissListener;
import ads.SoundPlayer;

import app.dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionBlock;

/**
 * Click handler that builds one of two game-selection dialogs; action 0 picks local play and any
 * other value picks the friend challenge.
 */
public final class MainMenuDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainMenuFragment fragment;
    public final LayoutInflater inflater;

    public MainMenuDialogClickListener(MainMenuFragment fragment, LayoutInflater inflater, int action) {
        this.action = action;
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public void onClick(View view) {
        // Id of the first required view found missing, reported in the error message
        int missingId = R.id.txtMessage;
        // candidateId trails the lookup chain so that, when a view is missing, missingId names the
        // one that failed and the error reports it.
        int candidateId = R.id.btnCancel;
        switch (action) {
            case 0: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(inflater, "$inflater");
                SoundPlayer soundPlayer = fragment.soundEffect;
                if (soundPlayer != null) {
                    soundPlayer.playClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                    throw null;
                }
                DialogFactory alertDialogHelper = fragment.alertDialogHelper;
                if (alertDialogHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialogHelper");
                    throw null;
                }
                MainMenuCallback toTwoPlayer = new MainMenuCallback(fragment, 1);
                MainMenuCallback toOnePlayer = new MainMenuCallback(fragment, 2);
                // Inflated without a parent, so the root itself is the view the
                // dialog uses as its view.
                View root = inflater.inflate(R.layout.dialog_local_selection, null, false);
                TextView btnAi = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnAi);
                if (btnAi != null) {
                    TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnCancel);
                    if (btnCancel != null) {
                        // Updated before looking up btnPAndP so that a missing btnPAndP is
                        // reported under its own id.
                        candidateId = R.id.btnPAndP;
                        TextView btnPAndP = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnPAndP);
                        if (btnPAndP != null) {
                            // txtMessage is only checked for presence; if it is missing, missingId
                            // keeps its initial txtMessage value for the error.
                            if ((TextView) com.bumptech.glide.c_2.m(root, R.id.txtMessage) != null) {
                                View layout = root;
                                AlertDialog.Builder builder = new AlertDialog.Builder(alertDialogHelper.context);
                                builder.setView(layout);
                                AlertDialog dialog = builder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // The transparent window background lets the layout's own
                                    // shape show instead of the default dialog frame.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                dialog.setCancelable(true);
                                // The number passed to each listener selects its behaviour inside
                                // that listener class, so these values are not interchangeable.
                                btnPAndP.setOnClickListener(new DialogButtonListener(toTwoPlayer, dialog, 12));
                                btnAi.setOnClickListener(new DialogButtonListener(toOnePlayer, dialog, 13));
                                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 7));
                                dialog.show();
                                return;
                            }
                        } else {
                            missingId = candidateId;
                        }
                    } else {
                        // At this point candidateId is still btnCancel, so a missing cancel button
                        // is reported correctly.
                        missingId = candidateId;
                    }
                } else {
                    missingId = R.id.btnAi;
                }
                // Reached only when a required view is absent; it fails loudly instead of showing
                // a half-built dialog.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            default: {
                int i = MainMenuFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(inflater, "$inflater");
                SoundPlayer soundPlayer2 = fragment.soundEffect;
                if (soundPlayer2 != null) {
                    soundPlayer2.playClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
                    throw null;
                }
                DialogFactory alertDialogHelper = fragment.alertDialogHelper;
                if (alertDialogHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialogHelper");
                    throw null;
                }
                MainMenuCallback toInvite = new MainMenuCallback(fragment, 5);
                // Guest joins through ActionBlock mode 2, while host goes through callback action
                // 5, which generates a room code.
                ActionBlock guestAction = new ActionBlock(2, fragment, inflater);
                View root = inflater.inflate(R.layout.dialog_challenge_friend, null, false);
                TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnCancel);
                if (btnCancel != null) {
                    // Each lookup first advances candidateId, so whichever view is absent is the
                    // one reported.
                    candidateId = R.id.btnGuest;
                    TextView btnGuest = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnGuest);
                    if (btnGuest != null) {
                        candidateId = R.id.btnHost;
                        TextView btnHost = (TextView) com.bumptech.glide.c_2.m(root, R.id.btnHost);
                        if (btnHost != null) {
                            if ((TextView) com.bumptech.glide.c_2.m(root, R.id.txtMessage) != null) {
                                View layout = root;
                                AlertDialog.Builder builder = new AlertDialog.Builder(alertDialogHelper.context);
                                builder.setView(layout);
                                AlertDialog dialog = builder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                dialog.setCancelable(true);
                                btnHost.setOnClickListener(new DialogButtonListener(toInvite, dialog, 4));
                                btnGuest.setOnClickListener(new DialogButtonListener(guestAction, dialog, 5));
                                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                                dialog.show();
                                return;
                            }
                        } else {
                            missingId = candidateId;
                        }
                    } else {
                        missingId = candidateId;
                    }
                } else {
                    // candidateId is still btnCancel on this path, matching the view that was not
                    // found.
                    missingId = candidateId;
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
