/*
 * Binds the win-or-lose dialog, dialog_win_or_lost: a title, a board container, a reward row with
 * coin, cup and league texts, a reward-ad text and a cancel button, plus a LinearLayout. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind finds all eleven children
 * in declaration order and either returns a binding with every field set or throws naming the
 * first absent view. The fields are final and set from non-null lookups, so code reading them
 * after bind needs no null checks.
 */
package game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_win_or_lost.xml.
 */
public final class GameViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final FrameLayout gameBoardContainer;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView txtCoin;

    @NonNull
    public final TextView txtCoinReward;

    @NonNull
    public final TextView txtCup;

    @NonNull
    public final TextView txtCupReward;

    @NonNull
    public final TextView txtLeague;

    @NonNull
    public final TextView txtRewardAd;

    @NonNull
    public final TextView txtTitle;

    public GameViewBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel, @NonNull FrameLayout gameBoardContainer, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout rewardLayout, @NonNull TextView txtCoin, @NonNull TextView txtCoinReward, @NonNull TextView txtCup, @NonNull TextView txtCupReward, @NonNull TextView txtLeague, @NonNull TextView txtRewardAd, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.gameBoardContainer = gameBoardContainer;
        this.linearLayout6 = linearLayout6;
        this.rewardLayout = rewardLayout;
        this.txtCoin = txtCoin;
        this.txtCoinReward = txtCoinReward;
        this.txtCup = txtCup;
        this.txtCupReward = txtCupReward;
        this.txtLeague = txtLeague;
        this.txtRewardAd = txtRewardAd;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere; whoever shows it must add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the dialog's own root; attaching
        // happens separately below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_win_or_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameViewBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up; after a break it still holds the missing one,
        // which the error message reports.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order, and the first null skips the rest,
            // so with several views absent only the earliest is named, for example btnCancel
            // before txtTitle.
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.gameBoardContainer;
            FrameLayout gameBoardContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameBoardContainer == null) {
                break missingId;
            }
            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }
            id = R.id.rewardLayout;
            LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }
            id = R.id.txtCoin;
            TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoin == null) {
                break missingId;
            }
            id = R.id.txtCoinReward;
            TextView txtCoinReward = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinReward == null) {
                break missingId;
            }
            id = R.id.txtCup;
            TextView txtCup = ViewBindings.findChildViewById(rootView, id);
            if (txtCup == null) {
                break missingId;
            }
            id = R.id.txtCupReward;
            TextView txtCupReward = ViewBindings.findChildViewById(rootView, id);
            if (txtCupReward == null) {
                break missingId;
            }
            id = R.id.txtLeague;
            TextView txtLeague = ViewBindings.findChildViewById(rootView, id);
            if (txtLeague == null) {
                break missingId;
            }
            id = R.id.txtRewardAd;
            TextView txtRewardAd = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardAd == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The root itself is cast rather than looked up; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new GameViewBinding((ConstraintLayout) rootView, btnCancel, gameBoardContainer, linearLayout6, rewardLayout, txtCoin, txtCoinReward, txtCup, txtCupReward, txtLeague, txtRewardAd, txtTitle);
        }
        // Reached only through a break, so id is a real id from the layout and getResourceName
        // yields its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child fails with a NullPointerException carrying that name rather than
        // returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
