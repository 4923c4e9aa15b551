/*
 * Collects a bug description and an optional email and stores them as a new entry under ReportBug
 * in the Firebase Realtime Database. onCreateView requires five child views and wraps them in a
 * binding. It then obtains an InviteViewModel through createViewModelLazy and observes its player
 * LiveData with a BugResultObserver that holds this fragment. onViewCreated attaches three
 * BugClickListener instances, told apart by the indices 0, 1 and 2, to cancel, report and back.
 * sendReport reads the form through the binding, so it works only while the view exists.
 */
package com.renvotra.connectfourgame.fragment.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.callbacks.FragmentViewModelAccessor;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.ReportBug;

import androidx.navigation.fragment.NavHostFragment;

import firebase.database.FirebaseDatabase;
import firebase.database.ServerValues;

import dialogs.UpdateCountryDialogBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.handler.BaseFragment;

import kf.i_2;
import kotlin.jvm.internal.Reflection;

import listeners.BugClickListener;
import listeners.BugResultObserver;


import app.fragment.handlers.DatabaseSupplier;

import app.state2.InviteViewModel;

/**
 * Bug report form. onCreateView builds the view and starts observing the player. onViewCreated
 * wires the buttons once the view exists.
 */
public final class ReportingBugFragment extends BaseFragment {
    public static final int DEFAULT_TAB;
    public UpdateCountryDialogBinding binding;
    /**
     * Starts as a new PlayerModel rather than null, so sendReport can call getUserId on it even if
     * no player data has arrived.
     */
    public PlayerModel player = new PlayerModel();

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i_2.k(inflater, "inflater");
        // Lookups run in a fixed order and stop at the first missing view. i tracks the id being
        // checked, so the exception at the end names that view.
        View inflate = inflater.inflate(R.layout.fragment_reporting_bug, container, false);
        int i = R.id.backButton;
        ImageButton imageButton = (ImageButton) c_2.m(inflate, i);
        if (imageButton != null) {
            i = R.id.btnCancel;
            TextView textView = (TextView) c_2.m(inflate, i);
            if (textView != null) {
                i = R.id.btnReport;
                TextView textView2 = (TextView) c_2.m(inflate, i);
                if (textView2 != null) {
                    i = R.id.editTextEmail;
                    TextInputEditText textInputEditText = (TextInputEditText) c_2.m(inflate, i);
                    if (textInputEditText != null) {
                        i = R.id.editTextMoreDetails;
                        TextInputEditText textInputEditText2 = (TextInputEditText) c_2.m(inflate, i);
                        if (textInputEditText2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // The binding exposes these views by position, not by name. The
                            // argument order therefore decides which view each listener in onViewCreated is
                            // attached to.
                            this.binding = new UpdateCountryDialogBinding(linearLayout, imageButton, textView, textView2, textInputEditText, textInputEditText2);
                            ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(19, this), new DatabaseSupplier(this, 23), new FragmentViewModelAccessor(20, this)).getValue()).playerModelLiveData.observe(getViewLifecycleOwner(), new BugResultObserver(this, 0)::invoke);
                            return linearLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point sendReport would dereference a null binding. The null checks in
        // onViewCreated make a cleared binding skip the wiring instead of throwing.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        ImageButton imageButton;
        TextView textView;
        TextView textView2;
        i_2.k(view, "view");
        // cancel, report and back buttons
        UpdateCountryDialogBinding updateCountryDialogBinding = this.binding;
        if (updateCountryDialogBinding != null && (textView2 = (TextView) updateCountryDialogBinding.btnCancel) != null) {
            textView2.setOnClickListener(new BugClickListener(this, 0));
        }
        UpdateCountryDialogBinding updateCountryDialogBinding2 = this.binding;
        if (updateCountryDialogBinding2 != null && (textView = (TextView) updateCountryDialogBinding2.btnReport) != null) {
            textView.setOnClickListener(new BugClickListener(this, 1));
        }
        UpdateCountryDialogBinding updateCountryDialogBinding3 = this.binding;
        if (updateCountryDialogBinding3 != null && (imageButton = (ImageButton) updateCountryDialogBinding3.backButton) != null) {
            imageButton.setOnClickListener(new BugClickListener(this, 2));
        }
    }

    /**
     * Stores the report under ReportBug with the server time and leaves the screen; a report
     * without details is refused with an error on that field.
     */
    public final void sendReport() {
        // Trimming makes whitespace-only input count as empty, so details of "   " are refused
        // just like an empty field.
        String details = String.valueOf(binding.editTextMoreDetails.getText()).trim();
        if (details.isEmpty()) {
            binding.editTextMoreDetails.setError(getString(R.string.invalid_input));
            return;
        }
        // The email is only trimmed, so an empty field is stored as an empty string.
        String email = String.valueOf(binding.editTextEmail.getText()).trim();
        // Argument order matters here: the server value, the details, the observed player's user
        // id, then the typed email.
        ReportBug report = new ReportBug(ServerValues.serverValues, details, player.getUserId(), email);
        // push creates a child under a new generated key, so each report adds an entry rather than
        // overwriting an earlier one. The write is not awaited before the screen is left.
        FirebaseDatabase.getInstance().getReference("ReportBug").push().setValue(report);
        NavHostFragment.findNavController(this).navigateUp();
    }
}
