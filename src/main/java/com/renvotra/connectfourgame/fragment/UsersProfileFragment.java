/*
 * Shows another player's profile. The player id comes from the fragment arguments, and the
 * fragment listens to that player's node under "Players" in the database. The static bindPlayer
 * fills the layout with username, league, status, country, join month, game counts and win/loss
 * percentages. It also checks the viewed player against the signed-in player's friends, requests
 * and block lists in currentPlayer to set the action buttons. Every method that reads binding
 * needs it non-null, which holds only between onCreateView and onDestroyView; onDestroyView also
 * detaches the database listener. Several public methods are aliases that let click listeners and
 * callbacks reach the snackbar, sign-in prompt, dialogs and navigation.
 */
package com.renvotra.connectfourgame.fragment;

import localization.CountryLookup;

import adapters.ActionClickListener;

import android.app.AlertDialog;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

import leagues.LeagueInfoProvider;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.view.CupAndCoinView;

import ads.SnackbarMessagesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import images.ImageLoader;

import h.PlayerValueListener;

import app.dialogs.DialogFactory;

import app.fragment.handlers.DialogCallback;
import app.fragment.handlers.DatabaseSupplier;
import app.fragment.handlers.UsersProfileClickListener;

import app.handler.BaseFragment;
import app.game.callbacks.FragmentViewModelAccessor;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;

import formatting.DateFormatter;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import app.state2.InviteViewModel;

import observers.ObserverAdapter;

import wb.GameScreenModule;

import kotlin.Unit;

import app.datastore.DispatchLambda;

/**
 * Holds the profile screen's state across lifecycle callbacks: the viewed id, the view binding,
 * the database reference and the one persistent listener that must be detached. It also holds the
 * friendship result that later binds and button handlers read.
 */
public final class UsersProfileFragment extends BaseFragment {
    public static final int $stable;
    /**
     * Id of the profile to show, read from the "userId" argument. It is null when there are no
     * arguments or the key is absent, and then no database listener is attached at all.
     */
    public String userId;
    /**
     * Views found in onCreateView, set back to null in onDestroyView. Every read goes through
     * Intrinsics.checkNotNull, so a read outside that window throws rather than touching a stale
     * view.
     */
    public GameScreenModule binding;
    /**
     * The viewed player's entry in currentPlayer's friend list, recomputed by each bindPlayer call
     * that has a non-null model; null means they are not friends. A bindPlayer call with a null
     * model keeps the previous value and still uses it for the button states.
     */
    public Friend currentFriend;
    /**
     * Reference to the top-level "Players" node; each player is read as its child keyed by user
     * id. It is null until onCreateView runs, which refreshProfile checks before using it.
     */
    public DatabaseReference databaseReference;
    /**
     * Loading dialog built once per view creation but not shown there. popToDestination dismisses
     * it after navigating, whether or not the navigation happened.
     */
    public AlertDialog loadingDialog;
    public String statusText = "";
    /**
     * The signed-in player's data. bindPlayer reads its id, friends, sent and received requests
     * and both block lists from it. It starts as an empty model, and bindPlayer treats an empty
     * user id as not signed in.
     */
    public PlayerModel currentPlayer = new PlayerModel();
    public PlayerModel viewedPlayer = new PlayerModel();
    /** The viewed player's id, as the click listener names it; set with userId. */
    public String currentUserId;
    /** The viewed player's entry in the signed-in player's friend list; set with currentFriend. */
    public Friend friend;
    /** The viewed player's username, for the messages that name them. */
    public String friendName;
    /** The loading dialog shown while a challenge is sent; set with loadingDialog. */
    public AlertDialog dialog;
    public static final int DEFAULT_FLAG = 0;
    /**
     * The child reference and the listener attached to it in onCreateView, kept as a pair so
     * onDestroyView can detach exactly that listener. Both stay null when userId was null.
     */
    private DatabaseReference playerReference;
    private PlayerValueListener playerListener;

    /**
     * Finds every required child of the inflated layout, then builds the binding and starts
     * loading. missingId is updated before each lookup. If any lookup returns null, the nesting
     * falls through to the end with missingId naming the first absent view. For example, a layout
     * lacking btnChat throws "Missing required view with ID: " followed by that resource's full
     * name. On success it returns the root, having attached a persistent listener to the viewed
     * player's node.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_users_profile, container, false);
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
        if(backButton != null) {
            missingId = R.id.btnAdd;
            ImageButton btnAdd = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnAdd);
            if(btnAdd != null) {
                missingId = R.id.btnChat;
                ImageButton btnChat = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnChat);
                if(btnChat != null) {
                    missingId = R.id.btnPlay;
                    ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnPlay);
                    if(btnPlay != null) {
                        missingId = R.id.btnReport;
                        TextView btnReport = (TextView) ViewBindings.findChildViewById(view, R.id.btnReport);
                        if(btnReport != null) {
                            missingId = R.id.constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                            if(constraintLayout != null) {
                                missingId = R.id.constraintLayoutMoreInfo;
                                ConstraintLayout constraintLayoutMoreInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayoutMoreInfo);
                                if(constraintLayoutMoreInfo != null) {
                                    missingId = R.id.imgLeague;
                                    ImageView imgLeague = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLeague);
                                    if(imgLeague != null) {
                                        missingId = R.id.imgProfile;
                                        ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgProfile);
                                        if(imgProfile != null) {
                                            missingId = R.id.linearLayout2;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
                                            if(linearLayout2 != null) {
                                                missingId = R.id.linearLayout3;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
                                                if(linearLayout3 != null) {
                                                    missingId = R.id.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                    if(progressBar != null) {
                                                        missingId = R.id.textView2;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                        if(textView2 != null) {
                                                            missingId = R.id.textView3;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                                                            if(textView3 != null) {
                                                                missingId = R.id.textView4;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                                                if(textView4 != null) {
                                                                    missingId = R.id.textView5;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                                                    if(textView5 != null) {
                                                                        missingId = R.id.txtAbondend;
                                                                        TextView txtAbondend = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbondend);
                                                                        if(txtAbondend != null) {
                                                                            missingId = R.id.txtBronze;
                                                                            TextView txtBronze = (TextView) ViewBindings.findChildViewById(view, R.id.txtBronze);
                                                                            if(txtBronze != null) {
                                                                                missingId = R.id.txtCoin;
                                                                                CupAndCoinView txtCoin = (CupAndCoinView) ViewBindings.findChildViewById(view, R.id.txtCoin);
                                                                                if(txtCoin != null) {
                                                                                    missingId = R.id.txtCountry;
                                                                                    TextView txtCountry = (TextView) ViewBindings.findChildViewById(view, R.id.txtCountry);
                                                                                    if(txtCountry != null) {
                                                                                        missingId = R.id.txtCup;
                                                                                        CupAndCoinView txtCup = (CupAndCoinView) ViewBindings.findChildViewById(view, R.id.txtCup);
                                                                                        if(txtCup != null) {
                                                                                            missingId = R.id.txtDraw;
                                                                                            TextView txtDraw = (TextView) ViewBindings.findChildViewById(view, R.id.txtDraw);
                                                                                            if(txtDraw != null) {
                                                                                                missingId = R.id.txtGold;
                                                                                                TextView txtGold = (TextView) ViewBindings.findChildViewById(view, R.id.txtGold);
                                                                                                if(txtGold != null) {
                                                                                                    missingId = R.id.txtJoiningDate;
                                                                                                    TextView txtJoiningDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtJoiningDate);
                                                                                                    if(txtJoiningDate != null) {
                                                                                                        missingId = R.id.txtLeagueName;
                                                                                                        TextView txtLeagueName = (TextView) ViewBindings.findChildViewById(view, R.id.txtLeagueName);
                                                                                                        if(txtLeagueName != null) {
                                                                                                            missingId = R.id.txtLose;
                                                                                                            TextView txtLose = (TextView) ViewBindings.findChildViewById(view, R.id.txtLose);
                                                                                                            if(txtLose != null) {
                                                                                                                missingId = R.id.txtLostsPercentage;
                                                                                                                TextView txtLostsPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.txtLostsPercentage);
                                                                                                                if(txtLostsPercentage != null) {
                                                                                                                    missingId = R.id.txtSilver;
                                                                                                                    TextView txtSilver = (TextView) ViewBindings.findChildViewById(view, R.id.txtSilver);
                                                                                                                    if(txtSilver != null) {
                                                                                                                        missingId = R.id.txtStar;
                                                                                                                        TextView txtStar = (TextView) ViewBindings.findChildViewById(view, R.id.txtStar);
                                                                                                                        if(txtStar != null) {
                                                                                                                            missingId = R.id.txtStatus;
                                                                                                                            TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                                                                                                                            if(txtStatus != null) {
                                                                                                                                missingId = R.id.txtTotalPlayed;
                                                                                                                                TextView txtTotalPlayed = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalPlayed);
                                                                                                                                if(txtTotalPlayed != null) {
                                                                                                                                    missingId = R.id.txtWin;
                                                                                                                                    TextView txtWin = (TextView) ViewBindings.findChildViewById(view, R.id.txtWin);
                                                                                                                                    if(txtWin != null) {
                                                                                                                                        missingId = R.id.txtWinsPercentage;
                                                                                                                                        TextView txtWinsPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.txtWinsPercentage);
                                                                                                                                        if(txtWinsPercentage != null) {
                                                                                                                                            missingId = R.id.txtuserName;
                                                                                                                                            TextView txtuserName = (TextView) ViewBindings.findChildViewById(view, R.id.txtuserName);
                                                                                                                                            if(txtuserName != null) {
                                                                                                                                                missingId = R.id.userRecords;
                                                                                                                                                LinearLayout userRecords = (LinearLayout) ViewBindings.findChildViewById(view, R.id.userRecords);
                                                                                                                                                if(userRecords != null) {
                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                                    // Arguments are positional: the root first, then the
                                                                                                                                                    // found views in the same order they were looked up.
                                                                                                                                                    // Reordering the lookups therefore means reordering
                                                                                                                                                    // this call too.
                                                                                                                                                    this.binding = new GameScreenModule(root, backButton, btnAdd, btnChat, btnPlay, btnReport, constraintLayout, constraintLayoutMoreInfo, imgLeague, imgProfile, linearLayout2, linearLayout3, progressBar, textView2, textView3, textView4, textView5, txtAbondend, txtBronze, txtCoin, txtCountry, txtCup, txtDraw, txtGold, txtJoiningDate, txtLeagueName, txtLose, txtLostsPercentage, txtSilver, txtStar, txtStatus, txtTotalPlayed, txtWin, txtWinsPercentage, txtuserName, userRecords);
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                    BaseBundle arguments = this.getArguments();
                                                                                                                                                    DatabaseReference playerReference = null;
                                                                                                                                                    this.userId = arguments != null ? arguments.getString("userId") : null;
                                                                                                                                                    this.currentUserId = this.userId;
                                                                                                                                                    // The dialog is created here but not shown. Its
                                                                                                                                                    // instance is also stored in dialog, so both fields
                                                                                                                                                    // point to the same object.
                                                                                                                                                    DialogFactory dialogFactory = new DialogFactory(this.requireContext());
                                                                                                                                                    LayoutInflater layoutInflater = this.getLayoutInflater();
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                                                                                                                                    this.loadingDialog = dialogFactory.createLoadingDialog(layoutInflater);
                                                                                                                                                    this.dialog = this.loadingDialog;
                                                                                                                                                    // Gets the InviteViewModel and reads its
                                                                                                                                                    // playerModelLiveData at once. getValue forces the
                                                                                                                                                    // lazy here, unlike onViewCreated, which hands its
                                                                                                                                                    // lazy on unresolved.
                                                                                                                                                    LiveData playerModelLiveData = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(9, this), new DatabaseSupplier(this, 4), new FragmentViewModelAccessor(10, this)).getValue()).playerModelLiveData;
                                                                                                                                                    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                                                                                                                                                    DispatchLambda onPlayerChanged = new DispatchLambda(this, 5);
                                                                                                                                                    // Observing with the view's lifecycle owner stops
                                                                                                                                                    // updates when the view is destroyed. A recreated
                                                                                                                                                    // view registers a fresh observer instead of
                                                                                                                                                    // stacking old ones that would reach a null binding.
                                                                                                                                                    playerModelLiveData.observe(lifecycleOwner, new ObserverAdapter(7, onPlayerChanged));
                                                                                                                                                    // Must be set before the child lookup below.
                                                                                                                                                    // refreshProfile also reads this field later to make
                                                                                                                                                    // its one-time reads.
                                                                                                                                                    this.databaseReference = FirebaseDatabase.getInstance().getReference("Players");
                                                                                                                                                    GameScreenModule binding = this.binding;
                                                                                                                                                    Intrinsics.checkNotNull(binding);
                                                                                                                                                    ((ImageButton) binding.hintButton).setSelected(false);
                                                                                                                                                    binding = this.binding;
                                                                                                                                                    Intrinsics.checkNotNull(binding);
                                                                                                                                                    ((ImageButton) binding.shuffleButton).setSelected(false);
                                                                                                                                                    binding = this.binding;
                                                                                                                                                    Intrinsics.checkNotNull(binding);
                                                                                                                                                    ((ImageButton) binding.resetButton).setSelected(false);
                                                                                                                                                    String userId = this.userId;
                                                                                                                                                    if(userId != null) {
                                                                                                                                                        DatabaseReference databaseReference = this.databaseReference;
                                                                                                                                                        // Throws an uninitialized-property error naming
                                                                                                                                                        // databaseReference if the field is unset. The throw
                                                                                                                                                        // null after it only marks that control does not
                                                                                                                                                        // continue.
                                                                                                                                                        if(databaseReference == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("databaseReference");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        playerReference = databaseReference.child(userId);
                                                                                                                                                    }

                                                                                                                                                    // With no userId there is nothing to listen to. The
                                                                                                                                                    // screen keeps its layout defaults, and the three
                                                                                                                                                    // buttons stay unselected.
                                                                                                                                                    if(playerReference != null) {
                                                                                                                                                        PlayerValueListener playerListener = new PlayerValueListener(this, 1);
                                                                                                                                                        // A value event listener fires on every change to
                                                                                                                                                        // the node, not once. It therefore has to be removed
                                                                                                                                                        // in onDestroyView, which is why the reference and
                                                                                                                                                        // listener are stored together right after
                                                                                                                                                        // attaching.
                                                                                                                                                        playerReference.addValueEventListener(playerListener);
                                                                                                                                                        this.playerReference = playerReference;
                                                                                                                                                        this.playerListener = playerListener;
                                                                                                                                                    }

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

        // Reached only when a lookup above returned null. getResourceName gives the
        // package-qualified name of that id, so the exception names the exact view the layout
        // lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Detaches the player listener and drops the binding, so no database callback writes into a
     * destroyed view hierarchy. Callers of bindPlayer and showDefaultInfo need the view to exist,
     * since both read binding through checkNotNull and only a new onCreateView sets it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both are set together in onCreateView, so they are either both present or both null. The
        // listener is removed before the fields are cleared, because once nulled it could no
        // longer be detached.
        if(this.playerReference != null && this.playerListener != null) {
            this.playerReference.removeEventListener(this.playerListener);
        }
        this.playerReference = null;
        this.playerListener = null;
        this.binding = null;
    }

    /**
     * Wires the click handlers and relies on onCreateView having set binding. The view-model lazy
     * is created here but passed unresolved to the ActionClickListener on titleView, the view
     * bindPlayer shows or hides as the report button. The four other handlers share
     * UsersProfileClickListener with case numbers 0 to 3; case 4 goes on the league icon in
     * bindPlayer. hintButton is the one bindPlayer styles as add or unfriend.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(11, this), new DatabaseSupplier(this, 5), new FragmentViewModelAccessor(12, this));
        GameScreenModule binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.titleView).setOnClickListener(new ActionClickListener(4, this, viewModel));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.backButton).setOnClickListener(new UsersProfileClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.resetButton).setOnClickListener(new UsersProfileClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.shuffleButton).setOnClickListener(new UsersProfileClickListener(this, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.hintButton).setOnClickListener(new UsersProfileClickListener(this, 3));
    }

    /**
     * Shows message through showLampSnackbar anchored to view. A fragment that is not added
     * returns without showing anything, since the inflater passed along comes from the fragment
     * itself.
     */
    public final void showSnackbar(View view, String message) {
        if(!this.isAdded()) {
            return;
        } else {
            LayoutInflater layoutInflater = this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            SnackbarMessagesKt.showLampSnackbar(view, layoutInflater, message);
        }
    }

    /**
     * Fallback text for a profile whose data is unavailable. The username slot gets not_found, and
     * the joining-date and country slots get unknown; these are the same TextViews bindPlayer
     * fills with the username, the joined text and the flag-plus-country text. Statistics, images
     * and buttons are left as they are, and the binding must be live.
     */
    public static final void showDefaultInfo(UsersProfileFragment fragment) {
        GameScreenModule binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.footerText).setText(fragment.getString(R.string.not_found));
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.rewardText).setText(fragment.getString(R.string.unknown));
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.coinText).setText(fragment.getString(R.string.unknown));
    }

    /**
     * Copies model into the views and derives the button states. A non-null model fills every
     * field and recomputes currentFriend and the add button. A null model only refreshes the two
     * friendship-dependent buttons, using the currentFriend left by the previous call. Nothing
     * happens when the fragment isn't added, and each binding read goes through checkNotNull, so
     * it must only run while the view exists.
     */
    public static final void bindPlayer(UsersProfileFragment fragment, PlayerModel model) {
        if(fragment.isAdded()) {
            boolean selected = false;
            if(model != null) {
                CountryLookup countryLookup = new CountryLookup(fragment.requireContext());
                String country = model.getPlayerDetails().getCountry();
                // Throws here if the player details carry no country. No view has been touched yet
                // at this point, so a missing country leaves the previous content intact instead
                // of a half-bound screen.
                Intrinsics.checkNotNullParameter(country, "countryName");
                // Turns the stored country name into display text with a flag; it is written into
                // coinText further down, next to the join month.
                String countryWithFlag = countryLookup.findCountry(country).getCountryWithFlag();
                // The league is chosen from the cup count. Its icon, name and id drive boardImage,
                // bonusText and the gold colour check further down.
                LeagueInfo info = new LeagueInfoProvider(fragment.requireContext()).getLeagueInfo(model.getPlayerPoint().getCup());
                GameScreenModule binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((CupAndCoinView) binding.coinView).setUpCupView(String.valueOf(model.getPlayerPoint().getCup()));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((CupAndCoinView) binding.cupView).setUpCoinView(String.valueOf(model.getPlayerPoint().getCoin()));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ImageView) binding.boardImage).setImageResource(info.getIcon());
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.bonusText).setText(info.getName());
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View reportButton = (TextView) binding.titleView;
                Intrinsics.checkNotNullExpressionValue(reportButton, "btnReport");
                // The report button shows only on someone else's profile: visible when the
                // signed-in id differs from the viewed userId, gone on one's own.
                // Intrinsics.areEqual is null-safe, so a null userId compares without throwing and
                // counts as different.
                reportButton.setVisibility(!Intrinsics.areEqual(fragment.currentPlayer.getUserId(), fragment.userId) ? View.VISIBLE : View.GONE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView statusView = (TextView) binding.boardHint;
                String profileStatus = model.getPlayerDetails().getProfileStatus();
                // An empty status, as for a player who never set one, is replaced with the
                // no_status_yet text. The text view is never left blank for an existing player.
                if(profileStatus.length() == 0) {
                    profileStatus = fragment.getString(R.string.no_status_yet);
                    Intrinsics.checkNotNullExpressionValue(profileStatus, "getString(...)");
                }
                statusView.setText(profileStatus);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ImageView) binding.boardImage).setOnClickListener(new UsersProfileClickListener(fragment, 4));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.footerText).setText(model.getPlayerDetails().getUsername());
                // friendName is updated together with the visible username, so messages that name
                // the player use the latest value from the database.
                fragment.friendName = model.getPlayerDetails().getUsername();
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.hintText).setText(fragment.getString(R.string.profile_lost_n, String.valueOf(model.getPlayerPoint().getLoseNumber())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.movesText).setText(fragment.getString(R.string.profile_left_n, String.valueOf(model.getPlayerPoint().getAbandonNumber())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.cupText).setText(fragment.getString(R.string.profile_draw_n, String.valueOf(model.getPlayerPoint().getDrawNumber())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.tileText).setText(fragment.getString(R.string.profile_won_n, String.valueOf(model.getPlayerPoint().getWinNumber())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.backText).setText(fragment.getString(R.string.profile_star_n, String.valueOf(model.getPlayerPoint().getStar().getStar())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.goalText).setText(fragment.getString(R.string.profile_gold_n, String.valueOf(model.getPlayerPoint().getStar().getGold())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.resetText).setText(fragment.getString(R.string.profile_silver_n, String.valueOf(model.getPlayerPoint().getStar().getSilver())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.stageText).setText(fragment.getString(R.string.profile_bronze_n, String.valueOf(model.getPlayerPoint().getStar().getBronze())));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.tileCount).setText(String.valueOf(model.getPlayerPoint().getNumberOfPlayed()));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView joiningDateView = (TextView) binding.rewardText;
                Object[] formatArgs = new Object[1];
                // Date(long) treats the stored joining date as milliseconds since the epoch. It is
                // shown as the full month name plus a four-digit year inside the joined string.
                Date joiningDate = new Date(model.getPlayerDetails().getJoiningDate());
                formatArgs[0] = DateFormatter.format(joiningDate, "MMMM yyyy");
                joiningDateView.setText(fragment.getString(R.string.joined, formatArgs));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.coinText).setText(countryWithFlag);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ShapeableImageView profileImage = (ShapeableImageView) binding.avatarImage;
                Intrinsics.checkNotNullExpressionValue(profileImage, "imgProfile");
                // Loads the avatar from the icon id stored in the player details; the binding's
                // avatar view is the one the null check names imgProfile.
                ImageLoader.loadIcon(profileImage, model.getPlayerDetails().getIconId());
                // Leagues with an id above 3 get the gold text colour on the league name; ids of 3
                // or less keep whatever colour the view already has. The colour is only ever set
                // here, so a later bind with a lower league leaves gold on the same view.
                if(info.getLeagueId() > 3) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.bonusText).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.my_gold));
                }

                // Each of the five scans below compares the viewed player's id with a list on the
                // signed-in player. Each stops at the first match and treats a null list as empty.
                // For the four id lists only whether a match was found is used; the friend scan
                // keeps the matched Friend object.
                List<Friend> friends = fragment.currentPlayer.getFriends();
                Friend friend = null;
                if(friends != null) {
                    for(Friend candidate : friends) {
                        if(Intrinsics.areEqual(model.getUserId(), candidate.getUid())) {
                            friend = candidate;
                            break;
                        }
                    }
                }
                // Stored under both names. It is null when the viewed player isn't in the list,
                // and the add/unfriend choice below reads it.
                fragment.currentFriend = friend;
                fragment.friend = friend;

                List<String> friendRequestSent = fragment.currentPlayer.getFriendRequestSent();
                String sentRequest = null;
                if(friendRequestSent != null) {
                    for(String candidate : friendRequestSent) {
                        if(Intrinsics.areEqual(model.getUserId(), candidate)) {
                            sentRequest = candidate;
                            break;
                        }
                    }
                }

                List<String> friendRequestReceived = fragment.currentPlayer.getFriendRequestReceived();
                String receivedRequest = null;
                if(friendRequestReceived != null) {
                    for(String candidate : friendRequestReceived) {
                        if(Intrinsics.areEqual(model.getUserId(), candidate)) {
                            receivedRequest = candidate;
                            break;
                        }
                    }
                }

                List<String> blockedUsers = fragment.currentPlayer.getBlockedUsers();
                String blockedUser = null;
                if(blockedUsers != null) {
                    for(String candidate : blockedUsers) {
                        if(Intrinsics.areEqual(model.getUserId(), candidate)) {
                            blockedUser = candidate;
                            break;
                        }
                    }
                }

                List<String> blockedByUsers = fragment.currentPlayer.getBlockedByUsers();
                String blockedByUser = null;
                if(blockedByUsers != null) {
                    for(String candidate : blockedByUsers) {
                        if(Intrinsics.areEqual(model.getUserId(), candidate)) {
                            blockedByUser = candidate;
                            break;
                        }
                    }
                }

                // Twenty or more sent requests count as the limit: a list of size 19 still allows
                // adding, size 20 does not. A null list never reaches the limit.
                List<String> sentRequests = fragment.currentPlayer.getFriendRequestSent();
                boolean requestLimitReached = sentRequests != null && sentRequests.size() > 19;
                // Adding is possible only for a signed-in user viewing someone else, with no pending request or block between them.
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ImageButton) binding.hintButton).setSelected(sentRequest == null && receivedRequest == null && !Intrinsics.areEqual(model.getUserId(), fragment.currentPlayer.getUserId()) && fragment.currentPlayer.getUserId().length() != 0 && blockedByUser == null && blockedUser == null && !requestLimitReached);
                // Runs after the add-button state above so an existing friendship always wins: the
                // button is selected and restyled as an unfriend action. Otherwise it gets the add
                // icon and background back.
                if(fragment.currentFriend != null) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.hintButton).setSelected(true);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.hintButton).setImageResource(R.drawable.ic_unfriend);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.hintButton).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.button_red_bottom_shadow));
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.hintButton).setImageResource(R.drawable.selector_button_add_icon);
                    ((ImageButton) binding.hintButton).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.selector_button_add_friend));
                }

                // The percentages use wins, losses and abandoned games; draws are left out of the
                // total. For 7 wins, 2 losses and 1 abandon the total is 10, giving 70% won and
                // 30% lost.
                int winNumber = model.getPlayerPoint().getWinNumber();
                int loseNumber = model.getPlayerPoint().getLoseNumber();
                int totalGames = model.getPlayerPoint().getAbandonNumber() + loseNumber + winNumber;
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressBar) binding.loadingBar).setMax(100);
                // The cast truncates: 2 wins in 3 games gives 66.66…, shown as 66%. The losses
                // text then becomes 34%, because it is 100 minus the win value, so abandons count
                // as losses there. With no games the division is 0.0 / 0.0, which is NaN. The int
                // cast of NaN is 0, so a new player shows 0% won and 100% lost.
                int winPercentage = (int) ((double) winNumber / totalGames * 100.0);
                String winsText = winPercentage + "%";
                String lossesText = (100 - winPercentage) + "%";
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.shuffleText).setText(lossesText);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.gridText).setText(winsText);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressBar) binding.loadingBar).setProgress(winPercentage);
            }

            // Runs for null and non-null models alike: resetButton and shuffleButton are selected
            // exactly when currentFriend is set. selected is never changed from false, so
            // shuffleButton's state reduces to the same friendship test.
            GameScreenModule binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageButton) binding.resetButton).setSelected(fragment.currentFriend != null);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageButton) binding.shuffleButton).setSelected(fragment.currentFriend != null ? true : selected);
        }
    }

    /**
     * Shows a warning snackbar with the logging-in-required message and a sign-in action handled
     * by DialogCallback case 1, not a dialog. It returns quietly when the fragment isn't added.
     * requireView throws if the fragment is added but its view is already gone.
     */
    public final void showLoginRequiredDialog() {
        if(!this.isAdded()) {
            return;
        }

        View view = this.requireView();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        String message = this.getString(R.string.logging_in_is_required_to_access);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SnackbarMessagesKt.showWarningSnackbar(view, layoutInflater, message, this.getString(R.string.sign_in), 0, new DialogCallback(this, 1));
    }

    /**
     * Navigates only when the current destination defines the action in destination, because
     * NavController.navigate throws for an action the current destination doesn't know. This
     * happens, for example, on a second tap after the first one already left this screen. The
     * loading dialog is dismissed either way; the result is Unit.INSTANCE when a dialog existed
     * and null otherwise.
     */
    public final Unit popToDestination(NavDirections destination) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if(currentDestination != null && currentDestination.getAction(destination.getActionId()) != null) {
            navController.navigate(destination);
        }

        AlertDialog dialog = this.loadingDialog;
        if(dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    /**
     * Builds a new access-limited dialog on every call and shows it. No field keeps the instance,
     * so popToDestination's dismiss does not reach it; the user closes it.
     */
    public final void showLoadingDialog() {
        DialogFactory dialogFactory = new DialogFactory(this.requireContext());
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        dialogFactory.createAccessLimitedDialog(layoutInflater, true).show();
    }

    /** The sign-in prompt, under the name the click listener uses. */
    public final void showLoginPrompt() {
        showLoginRequiredDialog();
    }

    /** The access-limited dialog shown when chatting and adding are limited for this account. */
    public final void showChatLimited() {
        showLoadingDialog();
    }

    /**
     * Alias of showSnackbar, so the same not-added check applies and nothing shows while the
     * fragment is detached.
     */
    public final void showMessage(View view, String message) {
        showSnackbar(view, message);
    }

    /** Navigates to the chat (or another destination) and dismisses the loading dialog. */
    public final Unit openChat(NavDirections destination) {
        // Returns popToDestination's result unchanged, so null means no loading dialog existed to
        // dismiss.
        return popToDestination(destination);
    }

    /**
     * Returns the same instance as the dialog field. It is null before onCreateView has run.
     */
    public final AlertDialog getProgressDialog() {
        return this.loadingDialog;
    }

    /**
     * May be null when the fragment arguments held no userId; callers must handle that case.
     */
    public final String getProfileUserId() {
        return this.userId;
    }

    /** Shows the result message of a friend action on the given view. */
    public final void bindView(View view, String message) {
        // Goes through showSnackbar, so nothing shows while the fragment is not added.
        showSnackbar(view, message);
    }

    /** Reads the player's node once more and binds it again, after a change to the friendship. */
    public final void refreshProfile(String profileUserId) {
        // A one-time read through a new PlayerValueListener of the same case as the persistent
        // one. It isn't stored, so onDestroyView doesn't remove it. It is skipped when the id is
        // null or onCreateView hasn't yet created the Players reference.
        DatabaseReference databaseReference = this.databaseReference;
        if(profileUserId != null && databaseReference != null) {
            databaseReference.child(profileUserId).addListenerForSingleValueEvent(new PlayerValueListener(this, 1));
        }
    }

    static {
        $stable = 0;
    }
}
