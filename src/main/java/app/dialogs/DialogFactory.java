/*
 * Builds the game's AlertDialogs: end of game, restricted account, loading, no internet, forgot
 * password, remove friend, icon purchase and the wait screens. Each builder inflates a layout,
 * checks its required views in a fixed order and throws NullPointerException naming the first
 * missing one. It then wraps the view in a dialog with a transparent window background and
 * attaches listeners. Most builders return the dialog unshown; the end-of-game and forgot-password
 * builders show it themselves. The class is also a loader factory whose kind picks the loader, and
 * a raw-resource opener that hands out AssetFileDescriptor values.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerPoint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import forms.ForgotPasswordBinding;
import friends.RemoveFriendViewHolder;
import game.GameResult2;
import game.GameViewBinding;
import images.ImageLoader;
import leagues.LeagueInfoProvider;
import ads.DialogButtonListener;
import ads.DialogClickListener;
import ads.DialogDismissListener;
import ads.DialogShowListener;
import ads.DismissCallbackListener;
import ads.EnterClickListener;
import ads.MultiClickListener;
import overlays.AnimatedMessageBinding;
import dynamite.DynamiteUtils;
import toggles.BlockCheckListener;

import java.io.IOException;

public final class DialogFactory implements LoaderFactory, RawResourceOpener {
    // Selects which loader build() creates
    public final int kind;
    /**
     * Used for every dialog builder, string, color and league lookup, and handed to the loaders
     * that build() creates.
     */
    public final Context context;

    /**
     * kind 0 makes build() return an OpenerLoader over this factory's raw-resource methods; any
     * other value gives a ContextLoader.
     */
    public DialogFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Fixes kind at 2, so build() takes its default branch. It also opens the app's preferences
     * file named after the package in private mode (0) and stores it in the static
     * DynamiteUtils.preferences; each construction through this path replaces that shared value.
     */
    public DialogFactory(Context activity) {
        kind = 2;
        context = activity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        DynamiteUtils.preferences = sharedPreferences;
    }

    /**
     * Declares AssetFileDescriptor as the type that open() produces and close() expects.
     */
    @Override
    public final Class dataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * The cast is unchecked, so data must be a descriptor from open() or a ClassCastException
     * follows; an IOException from closing goes to the caller.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    /**
     * The theme is not used. An unknown resId makes Resources throw NotFoundException instead of
     * returning null.
     */
    @Override
    public final Object open(Resources resources, int resId, Resources.Theme theme) {
        return resources.openRawResourceFd(resId);
    }

    /**
     * The registry is not consulted; only kind picks the loader. Example: new DialogFactory(ctx,
     * 0).build(r) gives an OpenerLoader that reads through this object, while the activity
     * constructor's kind 2 gives ContextLoader(context, 1).
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return new OpenerLoader(context, this);
            default:
                return new ContextLoader(context, 1);
        }
    }

    /**
     * Builds the end-of-game dialog and returns it already showing and not cancelable. Title,
     * colors and figures follow gameResult's ordinal, and the figures come from the league that
     * matches the player's cup count. The caller's live gameBoard view is moved into the dialog,
     * so it leaves the caller's own layout.
     */
    public final AlertDialog createWinOrLostDialog(
        LayoutInflater inflater,
        Function0 onDismissClickListener,
        GameResult2 gameResult, /* won, lost, draw, opponent left */
        PlayerPoint playerPoint,
        FrameLayout gameBoard,
        boolean showUnranked,
        boolean showPro,
        boolean showGuestUser,
        boolean showAdReward,
        Function2 callback
    ) {
        // With no parent given, the layout_ attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.dialog_win_or_lost, null, false);
        GameViewBinding binding = null;
        // missingId is set before each lookup, so when a lookup gives null the nesting stops and
        // the exception below names exactly that view; binding is built only when all eleven views
        // are present.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.gameBoardContainer;
            FrameLayout gameBoardContainer = (FrameLayout) com.bumptech.glide.c_2.m(view, R.id.gameBoardContainer);
            if (gameBoardContainer != null) {
                missingId = R.id.linearLayout6;
                LinearLayout linearLayout6 = (LinearLayout) com.bumptech.glide.c_2.m(view, R.id.linearLayout6);
                if (linearLayout6 != null) {
                    missingId = R.id.rewardLayout;
                    LinearLayout rewardLayout = (LinearLayout) com.bumptech.glide.c_2.m(view, R.id.rewardLayout);
                    if (rewardLayout != null) {
                        missingId = R.id.txtCoin;
                        TextView txtCoin = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtCoin);
                        if (txtCoin != null) {
                            missingId = R.id.txtCoinReward;
                            TextView txtCoinReward = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtCoinReward);
                            if (txtCoinReward != null) {
                                missingId = R.id.txtCup;
                                TextView txtCup = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtCup);
                                if (txtCup != null) {
                                    missingId = R.id.txtCupReward;
                                    TextView txtCupReward = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtCupReward);
                                    if (txtCupReward != null) {
                                        missingId = R.id.txtLeague;
                                        TextView txtLeague = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtLeague);
                                        if (txtLeague != null) {
                                            missingId = R.id.txtRewardAd;
                                            TextView txtRewardAd = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtRewardAd);
                                            if (txtRewardAd != null) {
                                                missingId = R.id.txtTitle;
                                                TextView txtTitle = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtTitle);
                                                if (txtTitle != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with any other root type fails here with
                                                    // ClassCastException.
                                                    binding = new GameViewBinding((ConstraintLayout) view, btnCancel,
                                                            gameBoardContainer, linearLayout6, rewardLayout, txtCoin,
                                                            txtCoinReward, txtCup, txtCupReward, txtLeague, txtRewardAd,
                                                            txtTitle);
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
        if (binding == null) {
            // getResourceName gives the full package:type/name form, which makes the message name
            // the layout's ID directly.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The league is picked from the player's cup count; its win reward and lose penalty supply
        // every figure in the switch below.
        LeagueInfo leagueInfo = new LeagueInfoProvider(context).getLeagueInfo(playerPoint.getCup());
        String leagueText, cupText, coinText;

        //determine state
        switch (gameResult.ordinal()) {
            // The switch keys on ordinal, so the order of GameResult2's constants decides the
            // branch: 0 won, 1 lost, 2 draw, 3 opponent left.
            case 1: // lost
                ((TextView) binding.txtTitle).setText(context.getString(R.string.you_lost));
                ((TextView) binding.txtTitle).setTextColor(ContextCompat.getColor(context, R.color.red));
                ((TextView) binding.txtCup).setTextColor(ContextCompat.getColor(context, R.color.red));
                ((TextView) binding.txtCoin).setTextColor(ContextCompat.getColor(context, R.color.red));
                // The lose penalty goes into coin_minus and cup_minus as plain numbers; for
                // example, a 5-coin penalty passes the string "5".
                coinText = context.getString(R.string.coin_minus, String.valueOf(leagueInfo.getLosePenalty().getCoin()));
                cupText = context.getString(R.string.cup_minus, String.valueOf(leagueInfo.getLosePenalty().getCup()));
                break;
            case 0: // won
                ((TextView) binding.txtTitle).setText(context.getString(R.string.you_won));
                ((TextView) binding.txtTitle).setTextColor(ContextCompat.getColor(context, R.color.green));
                ((TextView) binding.txtCup).setTextColor(ContextCompat.getColor(context, R.color.green));
                ((TextView) binding.txtCoin).setTextColor(ContextCompat.getColor(context, R.color.green));
                // showPro only swaps the string resources; the number passed in is the same base
                // win reward either way.
                if (showPro) {
                    coinText = context.getString(R.string.coin_add_pro, String.valueOf(leagueInfo.getWinReward().getCoin()));
                    cupText = context.getString(R.string.cup_add_pro, String.valueOf(leagueInfo.getWinReward().getCup()));
                } else {
                    coinText = context.getString(R.string.coin_add, String.valueOf(leagueInfo.getWinReward().getCoin()));
                    cupText = context.getString(R.string.cup_add, String.valueOf(leagueInfo.getWinReward().getCup()));
                }
                // The preview shows twice the normal win reward. For example, a win reward of 10
                // coins and 5 cups shows 20 and 10 here.
                if (showAdReward) {
                    //show view
                    ((TextView) binding.txtCoinReward).setText(context.getString(R.string.plus, String.valueOf(leagueInfo.getWinReward().getCoin() * 2)));
                    ((TextView) binding.txtCupReward).setText(context.getString(R.string.plus, String.valueOf(leagueInfo.getWinReward().getCup() * 2)));
                    ((LinearLayout) binding.rewardLayout).setVisibility(View.VISIBLE);
                    //set callback
                    ((LinearLayout) binding.rewardLayout).setOnClickListener(new MultiClickListener(callback, leagueInfo, binding, 2));
                }
                // When showAdReward is false, rewardLayout keeps the visibility the layout gives
                // it; only this won branch ever shows it or gives it a click listener.
                break;
            case 2: // draw
                ((TextView) binding.txtTitle).setText(context.getString(R.string.draw));
                ((TextView) binding.txtTitle).setTextColor(ContextCompat.getColor(context, R.color.yellow));
                ((TextView) binding.txtCup).setTextColor(ContextCompat.getColor(context, R.color.yellow));
                ((TextView) binding.txtCoin).setTextColor(ContextCompat.getColor(context, R.color.yellow));
                // A draw passes "0" to the same add strings a win uses, so no league figure
                // appears.
                coinText = context.getString(R.string.coin_add, "0");
                cupText = context.getString(R.string.cup_add, "0");
                break;
            // Opponent leaving is scored like a win: the same win-reward numbers, the same pro
            // choice and green figures, but a yellow title and no ad-reward offer.
            case 3: // opponent left
                ((TextView) binding.txtTitle).setText(context.getString(R.string.opponent_left));
                ((TextView) binding.txtTitle).setTextColor(ContextCompat.getColor(context, R.color.yellow));
                ((TextView) binding.txtCup).setTextColor(ContextCompat.getColor(context, R.color.green));
                ((TextView) binding.txtCoin).setTextColor(ContextCompat.getColor(context, R.color.green));
                if (showPro) {
                    coinText = context.getString(R.string.coin_add_pro, String.valueOf(leagueInfo.getWinReward().getCoin()));
                    cupText = context.getString(R.string.cup_add_pro, String.valueOf(leagueInfo.getWinReward().getCup()));
                } else {
                    coinText = context.getString(R.string.coin_add, String.valueOf(leagueInfo.getWinReward().getCoin()));
                    cupText = context.getString(R.string.cup_add, String.valueOf(leagueInfo.getWinReward().getCup()));
                }
                break;
            default:
                // Any ordinal outside 0 to 3 ends here, before a dialog exists.
                throw new IllegalStateException();
        }
        //league
        leagueText = context.getString(R.string.league_placeholder) + " " + leagueInfo.getName();

        //determine mode - unranked
        if (showUnranked) {
            // Unranked mode overrides every result branch: the coin, cup and league texts computed
            // above are replaced, and only the title and colors from the switch remain.
            coinText = context.getString(R.string.coin_plus_zero);
            cupText = context.getString(R.string.cup_plus_zero);
            // showGuestUser is read only in unranked mode; in a ranked game it has no effect.
            if (showGuestUser) {
                leagueText = context.getString(R.string.guest_user);
            } else {
                leagueText = context.getString(R.string.friendly_unranked);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close it; closing has to go through the dialog's
        // own button or the caller.
        dialog.setCancelable(false);

        ((TextView) binding.txtLeague).setText(leagueText);
        ((TextView) binding.txtCoin).setText(coinText);
        ((TextView) binding.txtCup).setText(cupText);

        ((TextView) binding.btnCancel).setOnClickListener(new DialogButtonListener(dialog, onDismissClickListener, 23));

        // Removing game-board from any old parent
        FrameLayout gBoard = (FrameLayout) binding.gameBoardContainer;
        // Empties the freshly inflated container, so the moved board ends up as its only child.
        gBoard.removeAllViews();
        // Forced visible, whatever state the caller left it in.
        gameBoard.setVisibility(View.VISIBLE);
        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that is still attached elsewhere, so the board is detached from its old parent first.
        ViewParent parent = gameBoard.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup vGroup = (ViewGroup) parent;
            vGroup.removeView(gameBoard);
        }
        gBoard.addView(gameBoard);
        // Set before show() so that it also covers this first showing; it receives the binding and
        // this factory.
        dialog.setOnShowListener(new DialogShowListener(binding, this, 1));

        // The returned dialog is already on screen.
        dialog.show();
        return dialog;
    }

    /**
     * Returns the restricted-account notice unshown and not cancelable. When permanent is false,
     * the second message is replaced with the restriction text and the cancel button is hidden;
     * when it is true, the layout's text stays and cancel is shown.
     */
    public final AlertDialog createAccessLimitedDialog(LayoutInflater inflater, boolean permanent) {
        View view = inflater.inflate(R.layout.dialog_access_limited, null, false);
        ConstraintLayout root = null;
        TextView txtMessage2 = null;
        // txtMessage1 and txtMessage3 are only checked to exist and are never kept; root stays
        // null unless all four views are found.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.txtMessage1;
            if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage1) != null) {
                missingId = R.id.txtMessage2;
                txtMessage2 = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage2);
                if (txtMessage2 != null) {
                    missingId = R.id.txtMessage3;
                    if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage3) != null) {
                        root = (ConstraintLayout) view;
                    }
                }
            }
        }
        if (root == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(root);

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        // txtMessage2 cannot be null here, because root is set only after it was found.
        if (!permanent) txtMessage2.setText(context.getString(R.string.your_access_to_your_account_has_been_restricted));
        btnCancel.setVisibility(permanent ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; only visibility decides whether
        // it can be tapped.
        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 0));

        return dialog;
    }

    /**
     * Returns an unshown, non-cancelable loading dialog whose root must be a LinearLayout. Nothing
     * is set on the animation or message, so both stay as the layout defines them.
     */
    public final AlertDialog createLoadingDialog(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_simple_loading, null, false);
        AnimatedMessageBinding binding = null;
        int missingId = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.c_2.m(view, R.id.lottieAnimationView);
        if (lottieAnimationView != null) {
            missingId = R.id.txtMessage1;
            TextView txtMessage1 = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage1);
            if (txtMessage1 != null) {
                binding = new AnimatedMessageBinding((LinearLayout) view, lottieAnimationView, txtMessage1);
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Same shape as the loading dialog but with a ConstraintLayout root. Nothing is changed on its
     * views, and back presses and outside taps do not close it, so the caller has to dismiss it.
     */
    public final AlertDialog createNoInternetDialog(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_no_internet, null, false);
        AnimatedMessageBinding binding = null;
        int missingId = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.c_2.m(view, R.id.lottieAnimationView);
        if (lottieAnimationView != null) {
            missingId = R.id.txtMessage1;
            TextView txtMessage1 = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage1);
            if (txtMessage1 != null) {
                binding = new AnimatedMessageBinding((ConstraintLayout) view, lottieAnimationView, txtMessage1);
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView((ConstraintLayout) binding.root);

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Shows a cancelable dialog with a number field and returns nothing, so the caller gets no
     * handle to the dialog. cancelClickListener goes to the enter button's listener together with
     * the binding, this factory and the dialog; the cancel button's listener gets only the dialog.
     */
    public final void showForgotPasswordDialog(
            LayoutInflater inflater,
            Function1 cancelClickListener
    ) {
        View view = inflater.inflate(R.layout.dialog_forgot_password, null, false);
        ForgotPasswordBinding binding = null;
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnEnter;
            TextView btnEnter = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnEnter);
            if (btnEnter != null) {
                missingId = R.id.eTxtNumber;
                TextInputEditText eTxtNumber = (TextInputEditText) com.bumptech.glide.c_2.m(view, R.id.eTxtNumber);
                if (eTxtNumber != null) {
                    binding = new ForgotPasswordBinding((ConstraintLayout) view, btnCancel, btnEnter, eTxtNumber);
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView((ConstraintLayout) binding.root);

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(true);

        ((TextView) binding.btnEnter).setOnClickListener(new EnterClickListener(binding, this, cancelClickListener, dialog, 1));
        ((TextView) binding.btnCancel).setOnClickListener(new DialogDismissListener(dialog, 9));
        // Shown here rather than by the caller, since no dialog is returned.
        dialog.show();
    }

    /**
     * Returns an unshown, cancelable confirmation that names the friend and shows their icon and a
     * block checkbox. onCancelClickListener goes both to the cancel button's listener and to a
     * dismiss listener, which Android calls on every dismissal, whether by button, back press or
     * outside tap.
     */
    public final AlertDialog createRemoveFriendDialog(
        LayoutInflater inflater, PlayerModel owner, Friend friend, Function0 onCancelClickListener, Function0 onConfirmClickListener
    ) {
        View view = inflater.inflate(R.layout.dialog_remove_friend_confirmation, null, false);
        RemoveFriendViewHolder holder = null;
        // Eight views are checked in order; the holder is filled only when every one is found, so
        // a null holder means missingId names the first absent view.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnConfirm;
            TextView btnConfirm = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnConfirm);
            if (btnConfirm != null) {
                missingId = R.id.checkBoxBlock;
                MaterialCheckBox checkBoxBlock = (MaterialCheckBox) com.bumptech.glide.c_2.m(view, R.id.checkBoxBlock);
                if (checkBoxBlock != null) {
                    missingId = R.id.imgIcon;
                    ShapeableImageView imgIcon = (ShapeableImageView) com.bumptech.glide.c_2.m(view, R.id.imgIcon);
                    if (imgIcon != null) {
                        missingId = R.id.linearLayout6;
                        LinearLayout linearLayout6 = (LinearLayout) com.bumptech.glide.c_2.m(view, R.id.linearLayout6);
                        if (linearLayout6 != null) {
                            missingId = R.id.txtMessage;
                            TextView txtMessage = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage);
                            if (txtMessage != null) {
                                missingId = R.id.txtTitle;
                                TextView txtTitle = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtTitle);
                                if (txtTitle != null) {
                                    missingId = R.id.txtWarning;
                                    TextView txtWarning = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtWarning);
                                    if (txtWarning != null) {
                                        holder = new RemoveFriendViewHolder();
                                        holder.root = (ConstraintLayout) view;
                                        holder.btnCancel = btnCancel;
                                        holder.btnConfirm = btnConfirm;
                                        holder.checkBoxBlock = checkBoxBlock;
                                        holder.imgIcon = imgIcon;
                                        holder.linearLayout6 = linearLayout6;
                                        holder.txtMessage = txtMessage;
                                        holder.txtTitle = txtTitle;
                                        holder.txtWarning = txtWarning;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (holder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView((ConstraintLayout) holder.root);

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(true);

        ((TextView) holder.txtMessage).setText(
                context.getString(R.string.confirm_unfriend_message, friend.getUsername())
        );

        ((MaterialCheckBox) holder.checkBoxBlock).setOnCheckedChangeListener(new BlockCheckListener(holder, 1));
        // Loaded by the friend's icon ID, whereas the purchase dialog passes the icon's URL.
        ImageLoader.loadIcon((ShapeableImageView) holder.imgIcon, friend.getIconId());
        ((TextView) holder.btnConfirm).setOnClickListener(new DialogClickListener(dialog, holder, owner, friend, onConfirmClickListener));
        ((TextView) holder.btnCancel).setOnClickListener(new DialogButtonListener(dialog, onCancelClickListener, 14));
        dialog.setOnDismissListener(new DismissCallbackListener(onCancelClickListener));

        return dialog;
    }

    /**
     * The icon shop's confirmation before an icon is bought with coins: the icon and its price,
     * cancel and confirm. Either button dismisses the dialog and runs its action.
     */
    public final AlertDialog createIconPurchaseDialog(
        LayoutInflater inflater, Icon icon, Function0 onCancelClickListener, Function0 onConfirmClickListener
    ) {
        View view = inflater.inflate(R.layout.dialog_icon_purchase, null, false);
        // Lookups stop at the first null and leave the later ones null, so txtMessage is non-null
        // only when all four were found; the single check below covers btnConfirm and imgIcon too.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
        TextView btnConfirm = null;
        ShapeableImageView imgIcon = null;
        TextView txtMessage = null;
        if (btnCancel != null) {
            missingId = R.id.btnConfirm;
            btnConfirm = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnConfirm);
            if (btnConfirm != null) {
                missingId = R.id.imgIcon;
                imgIcon = (ShapeableImageView) com.bumptech.glide.c_2.m(view, R.id.imgIcon);
                if (imgIcon != null) {
                    missingId = R.id.txtMessage;
                    txtMessage = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage);
                }
            }
        }
        if (txtMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The inflated view is used as is, without a cast, so this layout's root type is not
        // constrained.
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        // The price goes in as plain text; for example, a price of 150 passes "150" to the message
        // string.
        txtMessage.setText(context.getString(R.string.buy_this_icon_for_coins, String.valueOf(icon.getPrice())));
        ImageLoader.loadIcon(imgIcon, icon.getUrl());
        btnConfirm.setOnClickListener(new DialogButtonListener(dialog, onConfirmClickListener, 14));
        btnCancel.setOnClickListener(new DialogButtonListener(dialog, onCancelClickListener, 14));

        return dialog;
    }

    /**
     * The online game's "searching for an opponent" dialog, returned unshown. Cancel dismisses it
     * and runs onCancel.
     */
    public final AlertDialog createSearchingDialog(LayoutInflater inflater, kotlin.jvm.functions.Function0 onCancel) {
        return createWaitDialog(inflater.inflate(R.layout.dialog_searching, null, false), onCancel);
    }

    /**
     * The invite host's "waiting for your friend" dialog, returned unshown. Cancel dismisses it and
     * runs onCancel.
     */
    public final AlertDialog showWaitingRoomDialog(LayoutInflater inflater, kotlin.jvm.functions.Function0 onCancel) {
        return createWaitDialog(inflater.inflate(R.layout.dialog_waiting_room, null, false), onCancel);
    }

    /**
     * The invite host's dialog showing the room number to share, returned unshown. Cancel dismisses
     * it and runs onCancel.
     */
    public final AlertDialog showRoomIdDialog(LayoutInflater inflater, String roomId, kotlin.jvm.functions.Function0 onCancel) {
        View view = inflater.inflate(R.layout.dialog_room_id, null, false);
        // findViewById searches the whole tree; a missing ID throws before any dialog is built.
        TextView txtRoomId = view.findViewById(R.id.txtRoomId);
        if (txtRoomId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtRoomId)));
        }
        // The room ID is filled in before the shared builder, which only adds the cancel wiring.
        txtRoomId.setText(roomId);
        return createWaitDialog(view, onCancel);
    }

    /**
     * Shared builder for the three wait dialogs. It requires a btnCancel somewhere in view, builds
     * a transparent dialog that back presses and outside taps cannot close, and returns it
     * unshown.
     */
    private AlertDialog createWaitDialog(View view, kotlin.jvm.functions.Function0 onCancel) {
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCancel)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        // dismiss runs before onCancel, so the callback runs with the dialog already closing;
        // apart from the caller, this button is the only way to close it.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.invoke();
        });
        return dialog;
    }

    /**
     * Pop-in effect that starts at 40% size and half opacity and reaches full size and opacity
     * over 500 ms; the overshoot interpolator carries the scale slightly past 1 before it settles.
     */
    public static void animateLayoutIn(ConstraintLayout layout) {
        // Initial state: smaller, half transparent
        layout.setScaleX(0.4f);
        layout.setScaleY(0.4f);
        layout.setAlpha(0.5f);

        // Animate to full size and fully opaque
        layout.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }
}
