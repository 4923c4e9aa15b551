/*
 * Backs three kinds of list with one RecyclerView adapter, chosen by the viewType field fixed at
 * construction: 0 for achievements, 1 for purchasable icons and any other value for ranked
 * players. onCreateViewHolder inflates and checks the matching row layout, onBindViewHolder fills
 * it from the item at the position and attaches click listeners holding this adapter, and those
 * listeners reach back into host and handler. Both fields are untyped, so each mode expects
 * different objects: a Context in host for modes 0 and 1, and functions in host and handler for
 * player rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Achievement;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.PlayerRank;

import app.binding.ItemTopPlayerBinding;

import app.binding.ItemIconBinding;

import f3.ItemAchievementBinding;

import images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class ContentAdapter extends RecyclerView.Adapter {
   public List items;
   /**
    * A Context when built by the three-argument constructor, used for strings and colours; the
    * one-argument constructor stores FriendActionFunction.NO_OP_RANK, which
    * PlayerRankClickListener invokes on the add-friend tap.
    */
   public Object host;
   public final int viewType;
   /**
    * AchievementClickListener casts this to ProfileListCallback and PlayerRankClickListener to
    * Function1.
    */
   public Function handler;

   /**
    * Builds the player mode (2) with FriendActionFunction values in host and handler; both fields
    * are public and non-final, so callers may replace them.
    */
   public ContentAdapter(ArrayList items) {
      super();
      this.viewType = 2;
      this.items = items;
      this.host = FriendActionFunction.NO_OP_RANK;
      this.handler = FriendActionFunction.NO_OP_RANK_ALTERNATE;
   }

   /**
    * Only mode 1 gets a handler here; for mode 0 and other values handler stays null until
    * assigned.
    */
   public ContentAdapter(List items, Context context, int viewType) {
      super();
      this.viewType = viewType;
      switch (this.viewType) {
         case 1:
            this.items = items;
            this.host = context;
            this.handler = FriendActionFunction.NO_OP_ICON;
            break;
         default:
            this.items = items;
            this.host = context;
      }
   }

   @Override
   public final int getItemCount() {
      // Every branch returns the list size, so the switch does not change the result.
      switch (this.viewType) {
         case 0:
            return this.items.size();
         case 1:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0:
            AchievementViewHolder achievementHolder = (AchievementViewHolder) holder;
            Achievement achievement = (Achievement) this.items.get(position);
            // Both numbers become strings for the progress text; progress 3 of max 10 passes "3"
            // and "10" to the placeholder.
            String maxProgress = String.valueOf(achievement.getMaxProgress());
            String progress = String.valueOf(achievement.getProgress());
            ((TextView) achievementHolder.binding.txtTitle).setText(achievement.getTitle());
            ((ProgressBar) achievementHolder.binding.progressBar).setMax(achievement.getMaxProgress());
            TextView rewardText = (TextView) achievementHolder.binding.txtRewardMessage;
            // The reward goes into the coins placeholder as text, so a reward of 50 is passed as
            // "50".
            String reward = ((Context) this.host).getString(R.string.reward_placeholder_coins, new Object[]{String.valueOf(achievement.getReward())});
            rewardText.setText(reward);
            // Claimed is tested before achieved, so a claimed item shows the disabled claimed
            // button whatever its achieved flag. Visibility 8 hides a view and 0 shows it; claimed
            // cards drop their elevation to 0, and the not-achieved branch restores the elevation
            // saved as the card's tag in onCreateViewHolder. Every state then gets a new
            // AchievementClickListener for this position.
            if (achievement.getClaimed()) {
               ((ProgressBar) achievementHolder.binding.progressBar).setVisibility(8);
               ((TextView) achievementHolder.binding.txtProgress).setVisibility(8);
               ((TextView) achievementHolder.binding.btnClaim).setVisibility(0);
               ((CardView) achievementHolder.binding.cardView).setCardElevation(0.0F);
               ((TextView) achievementHolder.binding.btnClaim).setText(((Context) this.host).getString(R.string.claimed));
               ((TextView) achievementHolder.binding.btnClaim).setEnabled(false);
               ((TextView) achievementHolder.binding.btnClaim).setBackgroundColor(((Context) this.host).getColor(R.color.light_grey));
            } else if (!achievement.getAchieved()) {
               ((ProgressBar) achievementHolder.binding.progressBar).setVisibility(0);
               ((TextView) achievementHolder.binding.txtProgress).setVisibility(0);
               ((TextView) achievementHolder.binding.btnClaim).setVisibility(8);
               ((CardView) achievementHolder.binding.cardView).setCardElevation((Float) ((CardView) achievementHolder.binding.cardView).getTag());
               ((ProgressBar) achievementHolder.binding.progressBar).setProgress(achievement.getProgress());
               ((TextView) achievementHolder.binding.txtProgress).setText(((Context) this.host).getString(R.string.progress_placeholder_max, new Object[]{progress, maxProgress}));
               ((ImageView) achievementHolder.binding.imgRocket).setImageResource(R.drawable.ic_rocket_disabled);
            } else {
               ((ProgressBar) achievementHolder.binding.progressBar).setVisibility(8);
               ((TextView) achievementHolder.binding.txtProgress).setVisibility(8);
               ((TextView) achievementHolder.binding.btnClaim).setVisibility(0);
               ((TextView) achievementHolder.binding.btnClaim).setText(((Context) this.host).getString(R.string.claim));
               ((TextView) achievementHolder.binding.btnClaim).setEnabled(true);
            }

            ((CardView) achievementHolder.binding.cardView).setOnClickListener(new AchievementClickListener(this, position, achievement));
            break;
         case 1:
            BindingViewHolder iconHolder = (BindingViewHolder) holder;
            Icon icon = (Icon) this.items.get(position);
            ItemIconBinding binding = iconHolder.binding;
            ShapeableImageView imgProfile = (ShapeableImageView) binding.imgProfile;
            Intrinsics.checkNotNullExpressionValue(imgProfile, "imgProfile");
            ImageLoader.loadIcon(imgProfile, icon.getUrl());
            // Owned icons get a disabled button labelled from R.string.owned; others show the
            // price, so 200 appears as "200". Either way the button gets an ActionClickListener
            // with action 0.
            if (icon.getOwned()) {
               ((TextView) binding.btnPrice).setEnabled(false);
               ((TextView) binding.btnPrice).setText(((Context) this.host).getString(R.string.owned));
            } else {
               ((TextView) binding.btnPrice).setEnabled(true);
               ((TextView) binding.btnPrice).setText(String.valueOf(icon.getPrice()));
            }

            ((TextView) binding.btnPrice).setOnClickListener(new ActionClickListener(0, icon, this));
            break;
         default:
            // Any mode other than 0 and 1 binds a player row; onCreateViewHolder's default branch
            // makes the RankViewHolder this cast expects.
            RankViewHolder rankHolder = (RankViewHolder) holder;
            PlayerRank currentPlayer = (PlayerRank) this.items.get(position);
            ItemTopPlayerBinding rankBinding = rankHolder.binding;
            rankBinding.playerName.setText(currentPlayer.getUsername());
            String cup = String.valueOf(currentPlayer.getCup());
            rankBinding.playerCup.setText(cup);
            ShapeableImageView imageView = rankBinding.profileImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "profileImage");
            ImageLoader.loadIcon(imageView, currentPlayer.getIconId());
            // A tap on the row sends the player to handler (action 0); a tap on the add-friend
            // view sends it to host (action 1). Both must hold Function1 objects.
            rankBinding.itemLayout.setOnClickListener(new PlayerRankClickListener(this, currentPlayer, 0));
            rankBinding.imgAddFriend.setOnClickListener(new PlayerRankClickListener(this, currentPlayer, 1));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The layout follows the adapter's own viewType field; RecyclerView's viewType argument is
      // ignored, so every row of one adapter uses the same layout.
      switch (this.viewType) {
         case 0: {
            // missingId is set before each lookup, so when one returns null the nested ifs fall
            // through holding the id of the first absent child.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_layout, parent, false);
            int missingId = R.id.btnClaim;
            TextView btnClaim = (TextView) com.bumptech.glide.c_2.m(v, R.id.btnClaim);
            if (btnClaim != null) {
               missingId = R.id.cardView;
               CardView cardView = (CardView) com.bumptech.glide.c_2.m(v, R.id.cardView);
               if (cardView != null) {
                  // The inflated elevation is kept as the card's tag so a reused holder can get it
                  // back after a claimed row set it to 0.
                  cardView.setTag(cardView.getCardElevation());
                  // The root is itself the CardView and fills two argument slots of the binding.
                  CardView root = (CardView) v;
                  missingId = R.id.imgIcon;
                  ImageView imgIcon = (ImageView) com.bumptech.glide.c_2.m(v, R.id.imgIcon);
                  if (imgIcon != null) {
                     missingId = R.id.imgRocket;
                     ImageView imgRocket = (ImageView) com.bumptech.glide.c_2.m(v, R.id.imgRocket);
                     if (imgRocket != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.c_2.m(v, R.id.progressBar);
                        if (progressBar != null) {
                           missingId = R.id.txtProgress;
                           TextView txtProgress = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtProgress);
                           if (txtProgress != null) {
                              missingId = R.id.txtRewardMessage;
                              TextView txtRewardMessage = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtRewardMessage);
                              if (txtRewardMessage != null) {
                                 missingId = R.id.txtTitle;
                                 TextView txtTitle = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtTitle);
                                 if (txtTitle != null) {
                                    ItemAchievementBinding achievementBinding = new ItemAchievementBinding(root, btnClaim, cardView, root,
                                            imgIcon, imgRocket, progressBar, txtProgress, txtRewardMessage, txtTitle);
                                    return new AchievementViewHolder(achievementBinding);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only after a failed lookup; the resource name of the missing id goes into
            // the exception message.
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 1: {
            // The icon row uses the binding's own inflate method instead of the manual checks used
            // by the other modes.
            ItemIconBinding binding = ItemIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingViewHolder(binding);
         }
         default: {
            // Player rows inflate item_search_player_layout, whose root must be a ConstraintLayout
            // for the cast below.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_player_layout, parent, false);
            ConstraintLayout layout = (ConstraintLayout) v;
            int missingId = R.id.imgAddFriend;
            TextView imgAddFriend = (TextView) com.bumptech.glide.c_2.m(v, R.id.imgAddFriend);
            if (imgAddFriend != null) {
               missingId = R.id.playerCup;
               TextView playerCup = (TextView) com.bumptech.glide.c_2.m(v, R.id.playerCup);
               if (playerCup != null) {
                  missingId = R.id.playerName;
                  TextView playerName = (TextView) com.bumptech.glide.c_2.m(v, R.id.playerName);
                  if (playerName != null) {
                     missingId = R.id.profileImage;
                     ShapeableImageView profileImage = (ShapeableImageView) com.bumptech.glide.c_2.m(v, R.id.profileImage);
                     if (profileImage != null) {
                        ItemTopPlayerBinding rankBinding = new ItemTopPlayerBinding(layout, layout, imgAddFriend, playerCup, playerName, profileImage);
                        return new RankViewHolder(rankBinding);
                     }
                  }
               }
            }
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }
}
