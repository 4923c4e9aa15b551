/*
 * Lets a player report another player by ticking reasons, adding details and an optional email,
 * and stores the result as a new entry under ReportUser in the Firebase Realtime Database.
 * onCreateView requires thirteen child views and builds a binding from the root and twelve of
 * them. It then observes two LiveData fields of an InviteViewModel, selectedPlayer and
 * playerModelLiveData, each with its own UserResultObserver. onViewCreated wires cancel, report
 * and back to UserClickListener instances. sendReport validates the form and writes one record
 * that combines the form values with the ids of both players, then navigates up.
 */
package com.renvotra.connectfourgame.fragment.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;

import bindings.ReportingUserBinding;

import app.game.callbacks.FragmentViewModelAccessor;

import com.bumptech.glide.c_2;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.ReportUser;

import androidx.navigation.fragment.NavHostFragment;

import firebase.database.FirebaseDatabase;
import firebase.database.ServerValues;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.handler.BaseFragment;

import kf.i_2;
import kotlin.jvm.internal.Reflection;

import listeners.UserClickListener;
import listeners.UserResultObserver;


import app.fragment.handlers.DatabaseSupplier;

import app.state2.InviteViewModel;

public final class ReportingUserFragment extends BaseFragment {
    public static final int DEFAULT_TAB;
    public ReportingUserBinding binding;
    /**
     * Its user id and stored email are written as the target of the report. It starts as an empty
     * PlayerModel, so sendReport never reads null here.
     */
    public PlayerModel reportedPlayer = new PlayerModel();
    /**
     * Supplies the reporting user's id. It also starts empty rather than null.
     */
    public PlayerModel reporterPlayer = new PlayerModel();

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i_2.k(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_reporting_user, container, false);
        // Each lookup must succeed before the next one runs. i keeps the id of the current lookup,
        // so the final exception names whichever view was missing, for example R.id.profileImage
        // if the layout lacks it.
        int i = R.id.backButton;
        ImageButton imageButton = (ImageButton) c_2.m(inflate, i);
        if (imageButton != null) {
            i = R.id.btnCancel;
            TextView textView = (TextView) c_2.m(inflate, i);
            if (textView != null) {
                i = R.id.btnReport;
                TextView textView2 = (TextView) c_2.m(inflate, i);
                if (textView2 != null) {
                    i = R.id.checkAbuse;
                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) c_2.m(inflate, i);
                    if (materialCheckBox != null) {
                        i = R.id.checkCheat;
                        MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) c_2.m(inflate, i);
                        if (materialCheckBox2 != null) {
                            i = R.id.checkHate;
                            MaterialCheckBox materialCheckBox3 = (MaterialCheckBox) c_2.m(inflate, i);
                            if (materialCheckBox3 != null) {
                                i = R.id.checkOther;
                                MaterialCheckBox materialCheckBox4 = (MaterialCheckBox) c_2.m(inflate, i);
                                if (materialCheckBox4 != null) {
                                    i = R.id.checkUpdate;
                                    MaterialCheckBox materialCheckBox5 = (MaterialCheckBox) c_2.m(inflate, i);
                                    if (materialCheckBox5 != null) {
                                        i = R.id.editTextEmail;
                                        TextInputEditText textInputEditText = (TextInputEditText) c_2.m(inflate, i);
                                        if (textInputEditText != null) {
                                            i = R.id.editTextMoreDetails;
                                            TextInputEditText textInputEditText2 = (TextInputEditText) c_2.m(inflate, i);
                                            if (textInputEditText2 != null) {
                                                i = R.id.profileImage;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) c_2.m(inflate, i);
                                                if (shapeableImageView != null) {
                                                    // textView11 must exist for the screen to build, but
                                                    // it is not passed into the binding, unlike userName
                                                    // after it.
                                                    i = R.id.textView11;
                                                    TextView textView3 = (TextView) c_2.m(inflate, i);
                                                    if (textView3 != null) {
                                                        i = R.id.userName;
                                                        TextView textView4 = (TextView) c_2.m(inflate, i);
                                                        if (textView4 != null) {
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            // The binding receives the root, then the views in
                                                            // lookup order with textView3 left out.
                                                            this.binding = new ReportingUserBinding(linearLayout, imageButton, textView, textView2, materialCheckBox, materialCheckBox2, materialCheckBox3, materialCheckBox4, materialCheckBox5, textInputEditText, textInputEditText2, shapeableImageView, textView4);
                                                            i_2.j(linearLayout, "getRoot(...)");
                                                            // The same lazy is read twice below, once for the
                                                            // reported player and once for the reporter.
                                                            // Both observers are tied to the owner from getViewLifecycleOwner(). The
                                                            // index passed to UserResultObserver chooses which
                                                            // handler runs: 0 for the reported player, 1 for the reporter.
                                                            Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(21, this), new DatabaseSupplier(this, 24), new FragmentViewModelAccessor(22, this));
                                                            ((InviteViewModel) viewModelLazy.getValue()).selectedPlayer.observe(getViewLifecycleOwner(), new UserResultObserver(this, 0)::invoke);
                                                            ((InviteViewModel) viewModelLazy.getValue()).playerModelLiveData.observe(getViewLifecycleOwner(), new UserResultObserver(this, 1)::invoke);
                                                            return linearLayout;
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
        // Reached only when a lookup returned null. The message carries the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // sendReport and the click wiring read this field directly, so neither may run after this
        // point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        i_2.k(view, "view");
        // cancel, report and back buttons
        ReportingUserBinding reportingUserBinding = this.binding;
        // Here the binding is used directly, unlike on the bug report screen. onViewCreated therefore
        // depends on onCreateView having set the binding, and on onDestroyView not having cleared it yet. The indices 0, 1 and 2
        // tell the UserClickListener instances apart for cancel, report and back.
        i_2.h(reportingUserBinding);
        reportingUserBinding.btnCancel.setOnClickListener(new UserClickListener(this, 0));
        ReportingUserBinding reportingUserBinding2 = this.binding;
        i_2.h(reportingUserBinding2);
        reportingUserBinding2.btnReport.setOnClickListener(new UserClickListener(this, 1));
        ReportingUserBinding reportingUserBinding3 = this.binding;
        i_2.h(reportingUserBinding3);
        reportingUserBinding3.backButton.setOnClickListener(new UserClickListener(this, 2));
    }

    /**
     * Stores the report under ReportUser with the server time and leaves the screen; a report
     * with no reason ticked and no details is refused with an error on the details field.
     */
    public final void sendReport() {
        // This requires a live binding, because form is dereferenced straight away.
        ReportingUserBinding form = this.binding;
        String details = String.valueOf(form.editTextMoreDetails.getText()).trim();
        // checkUpdate is not counted as a reason, so a report with only that box ticked and empty
        // details is refused.
        boolean reasonGiven = form.checkAbuse.isChecked() || form.checkHate.isChecked() || form.checkCheat.isChecked() || form.checkOther.isChecked();
        // Either condition is enough. Only checkCheat ticked with blank details passes, details of
        // "spam" with nothing ticked passes, and nothing ticked with "   " is refused.
        if (!reasonGiven && details.isEmpty()) {
            form.editTextMoreDetails.setError(getString(R.string.invalid_input));
            return;
        }
        String email = String.valueOf(form.editTextEmail.getText()).trim();
        // Each box is read again, so the record keeps every reason as its own flag, and
        // checkUpdate is stored even though it did not count toward validation. The reporter
        // contributes only a user id. The reported player contributes a user id and the email held
        // in its PlayerModel, which is separate from the email typed into the form.
        ReportUser report = new ReportUser(ServerValues.serverValues, form.checkAbuse.isChecked(), form.checkHate.isChecked(), form.checkCheat.isChecked(),
                form.checkOther.isChecked(), details, form.checkUpdate.isChecked(), reporterPlayer.getUserId(), email, reportedPlayer.getUserId(), reportedPlayer.getEmail());
        // push adds a new child under a generated key, so repeated reports of the same player are
        // kept side by side. Navigation happens without waiting for the write.
        FirebaseDatabase.getInstance().getReference("ReportUser").push().setValue(report);
        // Leaves the screen only on this path. A refused report returns early and stays on the
        // form.
        NavHostFragment.findNavController(this).navigateUp();
    }
}
