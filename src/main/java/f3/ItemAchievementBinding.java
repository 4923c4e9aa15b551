/*
 * Binds the list item layout item_achievement_layout, a CardView root with an inner CardView, two
 * images, a ProgressBar and three TextViews. inflate builds the item and hands its root to bind.
 * bind looks up each child by id once. Only the root is used for achievementCard, so root and
 * achievementCard always refer to the same view in a binding built by bind.
 */
package f3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_achievement_layout.xml.
 */
public final class ItemAchievementBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView btnClaim;

    /**
     * An inner CardView found by id under the root, which makes it a different view from root and
     * achievementCard.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Not looked up by id: bind passes rootView here as well, so this is the same object as root.
     * Changing it changes the root card.
     */
    @NonNull
    public final CardView achievementCard;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgRocket;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtRewardMessage;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only assigns the references. A direct caller may pass different views for root and
     * achievementCard, unlike bind.
     */
    public ItemAchievementBinding(@NonNull CardView root, @NonNull TextView btnClaim, @NonNull CardView cardView, @NonNull CardView achievementCard, @NonNull ImageView imgIcon, @NonNull ImageView imgRocket, @NonNull ProgressBar progressBar, @NonNull TextView txtProgress, @NonNull TextView txtRewardMessage, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnClaim = btnClaim;
        this.cardView = cardView;
        this.achievementCard = achievementCard;
        this.imgIcon = imgIcon;
        this.imgRocket = imgRocket;
        this.progressBar = progressBar;
        this.txtProgress = txtProgress;
        this.txtRewardMessage = txtRewardMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item's own root is returned. A true attachToParent needs
        // a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_achievement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup, so a break keeps the missing view's id. Eight
        // children are checked, from btnClaim to txtTitle, and achievementCard is not among them.
        missingId: {
            id = R.id.btnClaim;
            TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnClaim == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.imgRocket;
            ImageView imgRocket = ViewBindings.findChildViewById(rootView, id);
            if (imgRocket == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.txtProgress;
            TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }
            id = R.id.txtRewardMessage;
            TextView txtRewardMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtRewardMessage == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // rootView is cast to CardView twice, once for root and once for achievementCard. A
            // root of another type throws ClassCastException here, after all lookups passed.
            return new ItemAchievementBinding((CardView) rootView, btnClaim, cardView, (CardView) rootView, imgIcon, imgRocket, progressBar, txtProgress, txtRewardMessage, txtTitle);
        }
        // For example, if only imgRocket is missing, the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
