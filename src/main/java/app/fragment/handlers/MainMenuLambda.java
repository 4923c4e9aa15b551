/*
 * Routes main-menu events to the fragment by caseIndex; one instance can be a Kotlin one-argument
 * function or a LiveData observer, and onChanged forwards to invoke. Branch 0 opens the invite
 * screen for a room, 1 reports a rewarded-ad result, 2 renders a player update and publishes
 * invitation availability, 3 shows or hides the loading dialog, and the remaining branches set
 * invitesEnabled in the view model. Branch 2 creates instances with indices 4 and 5 as success
 * listeners for its database writes, so it depends on those branches. Every branch returns
 * Unit.INSTANCE.
 */
package app.fragment.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.view.CupAndCoinView;

import ads.TaskResultListener;

import app.binding.MainMenuBinding;

import localization.CountryLookup;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;

import dynamite.DynamiteUtils;

import images.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import leagues.LeagueInfoProvider;




import app.state2.InviteViewModel;

public final class MainMenuLambda extends Lambda implements Function1, androidx.lifecycle.Observer {
    /**
     * Fixed at construction; it picks the branch in invoke and thus the type p1 must have (String,
     * Boolean, PlayerModel or Void), so a mismatched argument throws ClassCastException at the
     * cast.
     */
    public final int caseIndex;
    public final MainMenuFragment  fragment;
    public MainMenuLambda(MainMenuFragment  fragment,int i) {
        // super(1) records a function arity of one, matching Function1.
        super(1);
        this.caseIndex =i;
        this.fragment = fragment;
    }

    /** As an observer of the view model's live data, each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object p1) {
        Unit p1Unit = Unit.INSTANCE;
        int i = caseIndex;
        MainMenuFragment fragment=this.fragment;
        switch (i) {
            case 0: {
                String p1Str = (String) p1;
                Intrinsics.checkNotNullParameter(p1Str, "text");
                // The room text becomes the room argument and player mode 2 is passed with it; see
                // MainMenuToInviteAction for the bundle keys.
                fragment.navigateTo(new MainMenuToInviteAction(p1Str, 2));
                return p1Unit;
            }
            case 1: {
                // Unboxing means a null value throws NullPointerException; true shows the coin
                // message with flag false and hides both reward views, false shows a retry message
                // with flag true.
                if ((Boolean) p1) {
                    String m1 = fragment.getString(R.string.you_earned_20_coins);
                    Intrinsics.checkNotNullExpressionValue(m1, "getString(...)");
                    MainMenuFragment.showMessage(fragment, false, m1);
                    MainMenuBinding binding = fragment.binding;
                    // The binding is read again before each view and may be null; an absent
                    // binding or view is skipped rather than failing.
                    View rewardView = null;
                    if (binding != null) {
                        rewardView = binding.imgShowReward;
                    }
                    if (rewardView != null) {
                        rewardView.setVisibility(View.GONE);
                    }
                    MainMenuBinding binding1 = fragment.binding;
                    View adView = null;
                    if (binding1 != null) {
                        adView = binding1.txtShowReward;
                    }
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                } else {
                    String m2 = fragment.getString(R.string.ad_is_not_ready_please_try_again_in_a_few_seconds);
                    Intrinsics.checkNotNullExpressionValue(m2, "getString(...)");
                    MainMenuFragment.showMessage(fragment, true, m2);
                }
                return p1Unit;
            }
            case 2: {
                PlayerModel p1PlayerModel = (PlayerModel) p1;
                // A null player is ignored and the branch returns Unit without touching the
                // database or the UI.
                if (p1PlayerModel != null) {
                    String p1UserId = p1PlayerModel.getUserId();
                    // Compared against the previously stored player before it is replaced further
                    // down; only a changed id rebuilds the per-player reference, so repeated
                    // updates for the same user keep the existing one. This step runs even when
                    // the fragment is not added.
                    if (!Intrinsics.areEqual(p1UserId, fragment.player.getUserId())) {
                        FirebaseDatabase database = fragment.sessionManager;
                        DatabaseReference playersRef;
                        if (database != null) {
                            playersRef = database.getReference("Players");
                        } else {
                            // An unset database field ends here with
                            // UninitializedPropertyAccessException; the following throw null is
                            // never reached and only lets playersRef count as assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        // Points analytics at the Players child named by the user id; the
                        // invitingRoom writes below go under this reference.
                        fragment.analytics = playersRef.child(p1UserId);
                    }
                    // UI work needs the fragment attached, since requireContext and
                    // requireActivity throw otherwise; the new player is stored only here, so a
                    // detached fragment keeps its old player.
                    if (fragment.isAdded()) {
                        fragment.player = p1PlayerModel;
                        Context context = fragment.requireContext();
                        LeagueInfoProvider helper = new LeagueInfoProvider(context);
                        // The league is looked up from the player's cup count.
                        int leagueId = fragment.player.getPlayerPoint().getCup();
                        LeagueInfo leagueInfo = helper.getLeagueInfo(leagueId);
                        CountryLookup lookup = new CountryLookup(fragment.requireActivity());
                        String countryCode = fragment.player.getPlayerDetails().getCountry();
                        String countryId = lookup.getCountryName(countryCode);
                        String username = fragment.player.getPlayerDetails().getUsername();
                        String fullUsername;
                        // An empty user id shows the guest label; otherwise the format string
                        // receives the username and the country name looked up from the stored
                        // country code.
                        if (fragment.player.getUserId().length() == 0) {
                            fullUsername = fragment.getString(R.string.guest_user);
                        } else {
                            fullUsername = fragment.getString(R.string.username_country_flag, username, countryId);
                        }
                        Intrinsics.checkNotNull(fullUsername);
                        int leagueID = leagueInfo.getLeagueId();
                        // League ids above 3 get gold text and the rest light grey: id 4 gives
                        // gold, id 3 gives grey.
                        int textColor = leagueID > 3 ? R.color.my_gold : R.color.light_grey;
                        MainMenuBinding binding = fragment.binding;
                        if (binding != null) {
                            TextView leagueText = binding.txtLeague;
                            if (leagueText != null) {
                                Context ctx = fragment.requireContext();
                                int colorCode = ContextCompat.getColor(ctx, textColor);
                                leagueText.setTextColor(colorCode);
                            }
                        }
                        MainMenuBinding binding1 = fragment.binding;
                        TextView usernameText = null;
                        if (binding1 != null) {
                            usernameText = binding1.txtUserName;
                        }
                        if (usernameText != null) {
                            usernameText.setText(fullUsername);
                        }
                        MainMenuBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            CupAndCoinView cupView = binding2.txtCup;
                            if (cupView != null) {
                                // Cup and coin counts are passed to the views as decimal strings,
                                // e.g. 150 cups becomes "150".
                                String cupStr = String.valueOf(fragment.player.getPlayerPoint().getCup());
                                cupView.setUpCupView(cupStr);
                            }
                        }
                        MainMenuBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            CupAndCoinView coinView = binding3.txtCoins;
                            if (coinView != null) {
                                String coinStr = String.valueOf(fragment.player.getPlayerPoint().getCoin());
                                coinView.setUpCoinView(coinStr);
                            }
                        }
                        MainMenuBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            ImageView leagueIcon = binding4.imgLeague;
                            if (leagueIcon != null) {
                                int imageId = leagueInfo.getIcon();
                                leagueIcon.setImageResource(imageId);
                            }
                        }
                        MainMenuBinding binding5 = fragment.binding;
                        TextView leagueText1 = null;
                        if (binding5 != null) {
                            leagueText1 = binding5.txtLeague;
                        }
                        if (leagueText1 != null) {
                            String leagueName = leagueInfo.getName();
                            leagueText1.setText(leagueName);
                        }
                        MainMenuBinding binding6 = fragment.binding;
                        if (binding6 != null) {
                            ShapeableImageView avatar = binding6.imgProfile;
                            if (avatar != null) {
                                // The stored icon id is handed to ImageLoader, which draws it into
                                // the profile image.
                                String avatarId = fragment.player.getPlayerDetails().getIconId();
                                ImageLoader.loadIcon(avatar, avatarId);
                            }
                        }
                        // Only players with a non-empty id publish invitation state; guests skip
                        // all the invitingRoom writes below.
                        if (fragment.player.getUserId().length() > 0) {
                            // The default is Boolean.TRUE, so an unset preference counts as
                            // invitations on.
                            Boolean inviteOn = (Boolean) DynamiteUtils.getPreference(Boolean.TRUE, "isInvitationOn");
                            if (inviteOn) {
                                DatabaseReference analytics1 = fragment.analytics;
                                if (analytics1 != null) {
                                    // Writes open to invitingRoom; only when that write succeeds
                                    // does index 4 run and set invitesEnabled to true. Nothing is
                                    // written while analytics is null.
                                    Task openTask = analytics1.child("invitingRoom").setValue("open");
                                    if (openTask != null) {
                                        openTask.addOnSuccessListener(
                                                new TaskResultListener(
                                                        9, new MainMenuLambda(fragment,
                                                                4)));
                                    }
                                }
                            } else {
                                DatabaseReference analytics1 = fragment.analytics;
                                if (analytics1 != null) {
                                    // Writes disabled to invitingRoom; its success listener uses
                                    // index 5, which reaches the default branch and sets the same
                                    // invitesEnabled flag to true as index 4.
                                    Task disabledTask = analytics1.child("invitingRoom").setValue("disabled");
                                    if (disabledTask != null) {
                                        disabledTask.addOnSuccessListener(
                                                new TaskResultListener(
                                                        10, new MainMenuLambda(fragment,
                                                                5)));
                                    }
                                }
                            }
                            // Registers, through onDisconnect, a write of unavailable to
                            // invitingRoom for when this client disconnects; it is registered
                            // right away, not after either status write succeeds.
                            DatabaseReference analytics3 = fragment.analytics;
                            if (analytics3 != null) {
                                DatabaseReference roomRef = analytics3.child("invitingRoom");
                                String message = "unavailable";
                                roomRef.onDisconnect().setValue(message);
                            }
                        }
                    }
                }
                return p1Unit;
            }
            case 3: {
                Boolean p1Boolean = (Boolean) p1;
                // A null Boolean fails here with NullPointerException; true shows the loading
                // dialog, false dismisses it, and a null dialog is skipped.
                Intrinsics.checkNotNull(p1Boolean);
                boolean show = p1Boolean.booleanValue();
                if (show) {
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    Dialog dialog1 = fragment.loadingDialog;
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                }
                return p1Unit;
            }
            case 4: {
                // The write's success value is cast to Void and not used further.
                Void p1Void = (Void) p1;
                InviteViewModel inviteViewModel;
                // The inner switch tests caseIndex again; both of its branches fetch the
                // fragment's view model and set invitesEnabled to true, so the outcome is the same
                // for any index.
                switch (i) {
                    case 4:
                        inviteViewModel = (InviteViewModel)fragment.viewModel.getValue();
                        inviteViewModel.invitesEnabled = true;
                        break;
                    default:
                        inviteViewModel = (InviteViewModel)fragment.viewModel.getValue();
                        inviteViewModel.invitesEnabled = true;
                        break;
                }
                return p1Unit;
            }
            // Reached by index 5 and by any index above 5 or below 0; it behaves exactly like
            // branch 4.
            default: {
                Void p1Void = (Void) p1;
                InviteViewModel inviteViewModel;
                switch (i) {
                    case 4:
                        inviteViewModel =(InviteViewModel)fragment.viewModel.getValue();
                        inviteViewModel.invitesEnabled = true;
                        break;
                    default:
                        inviteViewModel = (InviteViewModel)fragment.viewModel.getValue();
                        inviteViewModel.invitesEnabled = true;
                        break;
                }
                return p1Unit;
            }
        }
    }

}
