/*
 * Holds typed references to the online-match screen's views: the root, the board container, two
 * nested board bindings, the add-friend and status icons, and each side's picture, name, label and
 * timer bar. inflate builds the layout and ends in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves every view by id once, so later code reads these fields
 * instead of searching the hierarchy again. If any single view is absent, no binding is built and
 * bind throws, so an instance from bind has every field filled.
 */
package com.renvotra.connectfourgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.BoardImageViews;
import app.binding.GameBoardBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_online_player.xml.
 */
public final class FragmentOnlinePlayerBinding implements ViewBinding {
    /**
     * The inflated root itself, the same object bind received and getRoot returns. It is not
     * looked up by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout boardContainer;

    /**
     * Built by GameBoardBinding.bind from the view with id gameBoard1, so this holds that binding,
     * not the raw view.
     */
    @NonNull
    public final GameBoardBinding gameBoard1;

    /**
     * Built by BoardImageViews.bind from the view with id gameBoardCopy, in the same way as
     * gameBoard1.
     */
    @NonNull
    public final BoardImageViews gameBoardCopy;

    @NonNull
    public final ImageView imgAddFriend;

    @NonNull
    public final ShapeableImageView localPlayerImg;

    @NonNull
    public final TextView localPlayerName;

    @NonNull
    public final ProgressBar localTimerProgress;

    @NonNull
    public final ShapeableImageView remotePlayerImg;

    @NonNull
    public final TextView remotePlayerName;

    @NonNull
    public final ProgressBar remoteTimerProgress;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView txtPlayerLocal;

    @NonNull
    public final TextView txtPlayerRemote;

    /**
     * Only assigns the references. The NonNull annotations are compile-time hints and are not
     * checked at runtime, so a direct caller must pass views from this layout itself.
     */
    public FragmentOnlinePlayerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout boardContainer, @NonNull GameBoardBinding gameBoard1, @NonNull BoardImageViews gameBoardCopy, @NonNull ImageView imgAddFriend, @NonNull ShapeableImageView localPlayerImg, @NonNull TextView localPlayerName, @NonNull ProgressBar localTimerProgress, @NonNull ShapeableImageView remotePlayerImg, @NonNull TextView remotePlayerName, @NonNull ProgressBar remoteTimerProgress, @NonNull ImageView statusIcon, @NonNull TextView txtPlayerLocal, @NonNull TextView txtPlayerRemote) {
        this.root = root;
        this.boardContainer = boardContainer;
        this.gameBoard1 = gameBoard1;
        this.gameBoardCopy = gameBoardCopy;
        this.imgAddFriend = imgAddFriend;
        this.localPlayerImg = localPlayerImg;
        this.localPlayerName = localPlayerName;
        this.localTimerProgress = localTimerProgress;
        this.remotePlayerImg = remotePlayerImg;
        this.remotePlayerName = remotePlayerName;
        this.remoteTimerProgress = remoteTimerProgress;
        this.statusIcon = statusIcon;
        this.txtPlayerLocal = txtPlayerLocal;
        this.txtPlayerRemote = txtPlayerRemote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnlinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlinePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent. The parent still lets the inflater build layout params for the root, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_online_player, parent, false);
        // If attachToParent is true with a null parent, addView throws a NullPointerException
        // before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view still throws even though the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOnlinePlayerBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here first, so when the block is left early this names the
        // view that was not found.
        int id;
        // Any break skips the return and falls through to the error, so only a full run of lookups
        // reaches the constructor. The order is fixed: if both statusIcon and txtPlayerRemote are
        // missing, the message names statusIcon.
        missingId: {
            id = R.id.boardContainer;
            FrameLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
            if (boardContainer == null) {
                break missingId;
            }
            id = R.id.gameBoard1;
            View gameBoard1View = ViewBindings.findChildViewById(rootView, id);
            if (gameBoard1View == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups run.
            GameBoardBinding gameBoard1 = GameBoardBinding.bind(gameBoard1View);
            id = R.id.gameBoardCopy;
            View gameBoardCopyView = ViewBindings.findChildViewById(rootView, id);
            if (gameBoardCopyView == null) {
                break missingId;
            }
            BoardImageViews gameBoardCopy = BoardImageViews.bind(gameBoardCopyView);
            id = R.id.imgAddFriend;
            ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgAddFriend == null) {
                break missingId;
            }
            id = R.id.localPlayerImg;
            ShapeableImageView localPlayerImg = ViewBindings.findChildViewById(rootView, id);
            if (localPlayerImg == null) {
                break missingId;
            }
            id = R.id.localPlayerName;
            TextView localPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (localPlayerName == null) {
                break missingId;
            }
            id = R.id.localTimerProgress;
            ProgressBar localTimerProgress = ViewBindings.findChildViewById(rootView, id);
            if (localTimerProgress == null) {
                break missingId;
            }
            id = R.id.remotePlayerImg;
            ShapeableImageView remotePlayerImg = ViewBindings.findChildViewById(rootView, id);
            if (remotePlayerImg == null) {
                break missingId;
            }
            id = R.id.remotePlayerName;
            TextView remotePlayerName = ViewBindings.findChildViewById(rootView, id);
            if (remotePlayerName == null) {
                break missingId;
            }
            id = R.id.remoteTimerProgress;
            ProgressBar remoteTimerProgress = ViewBindings.findChildViewById(rootView, id);
            if (remoteTimerProgress == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.txtPlayerLocal;
            TextView txtPlayerLocal = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerLocal == null) {
                break missingId;
            }
            id = R.id.txtPlayerRemote;
            TextView txtPlayerRemote = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerRemote == null) {
                break missingId;
            }
            // The cast to ConstraintLayout happens only after every child was found. A root of
            // another type gives a ClassCastException here, not the missing-view message.
            return new FragmentOnlinePlayerBinding((ConstraintLayout) rootView, boardContainer, gameBoard1, gameBoardCopy, imgAddFriend, localPlayerImg, localPlayerName, localTimerProgress, remotePlayerImg, remotePlayerName, remoteTimerProgress, statusIcon, txtPlayerLocal, txtPlayerRemote);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if remotePlayerName is absent, the message ends with the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
