/*
 * Builds and drives a player profile screen. onCreateView inflates the layout, checks that each
 * required child view exists, packs the found views into a ProfileBinding, wires the back button,
 * obtains an InviteViewModel and observes its player LiveData through a ProfileLambda.
 * onViewCreated then attaches click listeners to the profile image, edit button and status text,
 * reading the binding that onCreateView stored, so it has to run after onCreateView and before
 * onDestroyView clears that binding. navigate changes screen only when the current destination
 * defines the requested action, and the two snackbar helpers post a message on the root view while
 * the fragment is added.
 */
package com.renvotra.connectfourgame.fragment;

import adapters.ContentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.view.CupAndCoinView;

import app.handler.BaseFragment;
import app.game.callbacks.FragmentViewModelAccessor;

import app.fragment.handlers.DatabaseSupplier;
import app.fragment.handlers.ProfileClickListener;
import app.fragment.handlers.ProfileLambda;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavController;

import observers.ObserverAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import app.state2.InviteViewModel;

import ads.SnackbarMessagesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Screen state lives in the three instance fields below; the view-bound ones (binding, adapter)
 * are valid only between onCreateView and onDestroyView, while player outlives view recreation
 * because it is created once with the fragment.
 */
public final class ProfileFragment extends BaseFragment {
    public static final int STABILITY = 0;
    /**
     * Set at the end of a successful onCreateView and cleared in onDestroyView, so code reading it
     * after the view is gone gets null and a NullPointerException on the first field access.
     */
    public ProfileBinding binding;
    /**
     * Released together with the binding in onDestroyView so the list adapter does not keep a
     * reference to a destroyed view hierarchy.
     */
    public ContentAdapter adapter;
    /**
     * Starts as a fresh PlayerModel, so readers never see null here even before the observed
     * LiveData delivers its first value.
     */
    public PlayerModel player = new PlayerModel();

    /**
     * Static variant of showSnackbar that takes the fragment explicitly and shows the lamp-styled
     * snackbar instead of the success one.
     */
    public static final void showMessage(ProfileFragment fragment, String message) {
        // requireView throws IllegalStateException when the fragment has no view, so the call is
        // skipped when the fragment is not added; a message sent after detaching is silently
        // dropped.
        if (fragment.isAdded()) {
            View rootView = fragment.requireView();
            LayoutInflater inflater = fragment.getLayoutInflater();
            // The root view anchors the snackbar and the fragment's inflater is handed over so the
            // helper can build its own layout for the message.
            SnackbarMessagesKt.showLampSnackbar(rootView, inflater, message);
        }
    }

    /**
     * Returns the inflated root or throws; there is no path that returns null, so a layout that
     * lacks any required id fails at screen creation rather than later when the view is used.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(com.renvotra.connectfourgame.R.layout.fragment_profile, container, false);

        // Holds the id being looked up, so a missing view can be reported by name.
        int id = com.renvotra.connectfourgame.R.id.backButton;
        // Each nested check below follows the same pattern: id is updated first, then the view is
        // looked up and tested for null, so when a test fails id still holds the id that was
        // missing when control drops to the throw at the end.
        ImageButton backButton = (ImageButton) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.backButton);
        if (backButton != null) {
            id = com.renvotra.connectfourgame.R.id.btnEdit;
            TextView btnEdit = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.btnEdit);

            if (btnEdit != null) {
                id = com.renvotra.connectfourgame.R.id.constraintLayout;
                // Some views, such as this layout, the image view, the two linear layouts and
                // textView2 to textView6, are checked for presence but not kept; the layout must
                // still contain them or creation fails.
                if ((ConstraintLayout) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.constraintLayout) != null) {
                    id = com.renvotra.connectfourgame.R.id.constraintLayoutMoreInfo;
                    if ((ConstraintLayout) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.constraintLayoutMoreInfo) != null) {
                        id = com.renvotra.connectfourgame.R.id.imageView5;
                        if ((ImageView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.imageView5) != null) {
                            id = com.renvotra.connectfourgame.R.id.imgLeague;
                            ImageView imgLeague = (ImageView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.imgLeague);

                            if (imgLeague != null) {
                                id = com.renvotra.connectfourgame.R.id.imgProfile;
                                ShapeableImageView imgProfile = (ShapeableImageView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.imgProfile);

                                if (imgProfile != null) {
                                    id = com.renvotra.connectfourgame.R.id.linearLayout2;
                                    if ((LinearLayout) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.linearLayout2) != null) {
                                        id = com.renvotra.connectfourgame.R.id.linearLayout3;
                                        if ((LinearLayout) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.linearLayout3) != null) {
                                            id = com.renvotra.connectfourgame.R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.progress_bar);

                                            if (progressBar != null) {
                                                id = com.renvotra.connectfourgame.R.id.recView;
                                                RecyclerView recView = (RecyclerView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.recView);

                                                if (recView != null) {
                                                    id = com.renvotra.connectfourgame.R.id.textView2;
                                                    if ((TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.textView2) != null) {
                                                        id = com.renvotra.connectfourgame.R.id.textView3;
                                                        if ((TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.textView3) != null) {
                                                            id = com.renvotra.connectfourgame.R.id.textView4;
                                                            if ((TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.textView4) != null) {
                                                                id = com.renvotra.connectfourgame.R.id.textView5;
                                                                if ((TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.textView5) != null) {
                                                                    id = com.renvotra.connectfourgame.R.id.textView6;
                                                                    if ((TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.textView6) != null) {
                                                                        id = com.renvotra.connectfourgame.R.id.txtAbondend;
                                                                        // From here on every view found is kept in a local
                                                                        // and passed, in this order, to the ProfileBinding
                                                                        // constructor, so the argument order below must
                                                                        // match that constructor's parameter order.
                                                                        TextView txtAbondend = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtAbondend);

                                                                        if (txtAbondend != null) {
                                                                            id = com.renvotra.connectfourgame.R.id.txtBronze;
                                                                            TextView txtBronze = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtBronze);

                                                                            if (txtBronze != null) {
                                                                                id = com.renvotra.connectfourgame.R.id.txtCoin;
                                                                                CupAndCoinView txtCoin = (CupAndCoinView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtCoin);

                                                                                if (txtCoin != null) {
                                                                                    id = com.renvotra.connectfourgame.R.id.txtCountry;
                                                                                    TextView txtCountry = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtCountry);

                                                                                    if (txtCountry != null) {
                                                                                        id = com.renvotra.connectfourgame.R.id.txtCup;
                                                                                        CupAndCoinView txtCup = (CupAndCoinView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtCup);

                                                                                        if (txtCup != null) {
                                                                                            id = com.renvotra.connectfourgame.R.id.txtDraw;
                                                                                            TextView txtDraw = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtDraw);

                                                                                            if (txtDraw != null) {
                                                                                                id = com.renvotra.connectfourgame.R.id.txtGold;
                                                                                                TextView txtGold = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtGold);

                                                                                                if (txtGold != null) {
                                                                                                    id = com.renvotra.connectfourgame.R.id.txtJoiningDate;
                                                                                                    TextView txtJoiningDate = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtJoiningDate);

                                                                                                    if (txtJoiningDate != null) {
                                                                                                        id = com.renvotra.connectfourgame.R.id.txtLeagueName;
                                                                                                        TextView txtLeagueName = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtLeagueName);

                                                                                                        if (txtLeagueName != null) {
                                                                                                            id = com.renvotra.connectfourgame.R.id.txtLose;
                                                                                                            TextView txtLose = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtLose);

                                                                                                            if (txtLose != null) {
                                                                                                                id = com.renvotra.connectfourgame.R.id.txtLostsPercentage;
                                                                                                                TextView txtLostsPercentage = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtLostsPercentage);

                                                                                                                if (txtLostsPercentage != null) {
                                                                                                                    id = com.renvotra.connectfourgame.R.id.txtSilver;
                                                                                                                    TextView txtSilver = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtSilver);

                                                                                                                    if (txtSilver != null) {
                                                                                                                        id = com.renvotra.connectfourgame.R.id.txtStar;
                                                                                                                        TextView txtStar = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtStar);

                                                                                                                        if (txtStar != null) {
                                                                                                                            id = com.renvotra.connectfourgame.R.id.txtStatus;
                                                                                                                            TextView txtStatus = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtStatus);

                                                                                                                            if (txtStatus != null) {
                                                                                                                                id = com.renvotra.connectfourgame.R.id.txtTotalPlayed;
                                                                                                                                TextView txtTotalPlayed = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtTotalPlayed);

                                                                                                                                if (txtTotalPlayed != null) {
                                                                                                                                    id = com.renvotra.connectfourgame.R.id.txtUserName;
                                                                                                                                    TextView txtUserName = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtUserName);

                                                                                                                                    if (txtUserName != null) {
                                                                                                                                        id = com.renvotra.connectfourgame.R.id.txtWin;
                                                                                                                                        TextView txtWin = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtWin);

                                                                                                                                        if (txtWin != null) {
                                                                                                                                            id = com.renvotra.connectfourgame.R.id.txtWinsPercentage;
                                                                                                                                            TextView txtWinsPercentage = (TextView) com.bumptech.glide.c_2.m(view, com.renvotra.connectfourgame.R.id.txtWinsPercentage);

                                                                                                                                            if (txtWinsPercentage != null) {
                                                                                                                                                // The inflated root itself must be a
                                                                                                                                                // ConstraintLayout; any other root type makes this
                                                                                                                                                // cast throw ClassCastException.
                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                                                // Only reached when all 34 lookups returned
                                                                                                                                                // non-null, so every field of the binding is
                                                                                                                                                // non-null from this point.
                                                                                                                                                this.binding = new ProfileBinding(
                                                                                                                                                        constraintLayout,
                                                                                                                                                        backButton,
                                                                                                                                                        btnEdit,
                                                                                                                                                        imgLeague,
                                                                                                                                                        imgProfile,
                                                                                                                                                        progressBar,
                                                                                                                                                        recView,
                                                                                                                                                        txtAbondend,
                                                                                                                                                        txtBronze,
                                                                                                                                                        txtCoin,
                                                                                                                                                        txtCountry,
                                                                                                                                                        txtCup,
                                                                                                                                                        txtDraw,
                                                                                                                                                        txtGold,
                                                                                                                                                        txtJoiningDate,
                                                                                                                                                        txtLeagueName,
                                                                                                                                                        txtLose,
                                                                                                                                                        txtLostsPercentage,
                                                                                                                                                        txtSilver,
                                                                                                                                                        txtStar,
                                                                                                                                                        txtStatus,
                                                                                                                                                        txtTotalPlayed,
                                                                                                                                                        txtUserName,
                                                                                                                                                        txtWin,
                                                                                                                                                        txtWinsPercentage
                                                                                                                                                );

                                                                                                                                                // The local copy is read through the same field just
                                                                                                                                                // assigned, so the listener below is attached to the
                                                                                                                                                // views of this inflation and not to any earlier
                                                                                                                                                // one.
                                                                                                                                                ProfileBinding rootBinding = this.binding;

                                                                                                                                                // The listeners are told apart only by their int.
                                                                                                                                                // The back button uses 3 and the views in onViewCreated
                                                                                                                                                // use 0 to 2, so a new handler needs an unused
                                                                                                                                                // number.
                                                                                                                                                rootBinding.backButton.setOnClickListener(new ProfileClickListener(this, 3));

                                                                                                                                                // getValue on the lazy forces the InviteViewModel to
                                                                                                                                                // be obtained right now during view creation; the
                                                                                                                                                // class token and the three producer objects decide
                                                                                                                                                // which store and factory supply it, and only its
                                                                                                                                                // playerModelLiveData is kept.
                                                                                                                                                LiveData playerLiveData = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(3, this), new DatabaseSupplier(this, 1), new FragmentViewModelAccessor(4, this)).getValue()).playerModelLiveData;

                                                                                                                                                // Observing with the view lifecycle owner ties the
                                                                                                                                                // subscription to this view: LiveData removes the
                                                                                                                                                // observer when the view is destroyed, so a
                                                                                                                                                // recreated view registers a fresh observer and the
                                                                                                                                                // old one never fires into a cleared binding.
                                                                                                                                                playerLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(4, new ProfileLambda(this, 0)));

                                                                                                                                                // The same root view cast earlier is returned, so
                                                                                                                                                // the fragment's view and binding.root refer to one
                                                                                                                                                // object.
                                                                                                                                                return constraintLayout;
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
        // Example: if the layout lacks txtStar, id was set to R.id.txtStar just before its lookup
        // returned null, the nested ifs all fall through, and the message ends with the resource
        // name of that id, for instance one ending in id/txtStar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * super runs first so the framework finishes tearing the view down before the references are
     * dropped.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both fields are nulled because they point into the destroyed view tree; keeping them
        // would hold that tree in memory until the next onCreateView replaces them.
        this.adapter = null;
        this.binding = null;
    }

    /**
     * Depends on binding having been set by onCreateView; if this runs with a null binding, the
     * first field access throws NullPointerException.
     */
    @Override
    public final void onViewCreated(View view) {
        ProfileBinding binding = this.binding;
        // The int chooses what ProfileClickListener does for each view: 0 for the profile image, 1
        // for the edit button, 2 for the status text, matching the scheme noted where the back
        // button gets 3.
        binding.imgProfile.setOnClickListener(new ProfileClickListener(this, 0));

        ProfileBinding binding2 = this.binding;
        binding2.btnEdit.setOnClickListener(new ProfileClickListener(this, 1));

        ProfileBinding binding3 = this.binding;
        binding3.txtStatus.setOnClickListener(new ProfileClickListener(this, 2));
    }

    /**
     * Returns Unit.INSTANCE when navigation was started and null when it was skipped, so a caller
     * can check the result for null to learn whether the screen changed. The argument must be an
     * ActionOnlyNavDirections, or the cast below throws ClassCastException.
     */
    public final Unit navigate(final NavDirections directions) {
        NavController nav_controller = NavHostFragment.findNavController(this);
        NavDestinationCheck:
        {
            // The current destination is null when the controller has no graph position yet, and
            // in that case nothing is navigated.
            NavDestination current = nav_controller.getCurrentDestination();
            // Only navigates when the current destination knows the action.
            if (current != null && current.getAction(((ActionOnlyNavDirections) directions).getActionId()) != null) {
                // getAction also searches the destination's parent graphs, so an action defined on
                // the enclosing graph passes the check too. Navigating with an action the current
                // destination does not know makes NavController throw IllegalArgumentException,
                // for example on a second tap after the first already left this screen.
                nav_controller.navigate(directions);
                return Unit.INSTANCE;
            }
        }
        // Reached when the current destination is null or lacks the action; no exception is raised
        // and no navigation happens.
        return null;
    }

    /**
     * Instance counterpart of showMessage that shows the success-styled snackbar; it takes no
     * fragment argument because it uses this instance.
     */
    public final void showSnackbar(final String m) {
        // Without this early return, requireView would throw IllegalStateException once the
        // fragment is detached, for example when a callback finishes after the user has left the
        // screen.
        if (!isAdded()) {
            return;
        }
        View root_view = requireView();
        LayoutInflater inflater = getLayoutInflater();

        // The message text is passed through unchanged, so an empty string still shows an empty
        // snackbar rather than being skipped.
        SnackbarMessagesKt.showSuccessSnackbar(root_view, inflater, m);
    }
}
