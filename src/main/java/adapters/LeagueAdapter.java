/*
 * Lists the leagues supplied by LeagueInfoProvider with their cup range, win rewards and loss
 * penalties, highlighting the league whose range holds the user's cup count. onCreateViewHolder
 * checks the row layout and records the inflated background and name colours; onBindViewHolder
 * uses those saved values to undo the highlight and gold text when a holder is reused for another
 * league. The defaults are captured during creation, which RecyclerView always performs before
 * binding a holder.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.LeagueInfo;

import app.binding.ItemExpandableBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import leagues.LeagueInfoProvider;

public final class LeagueAdapter extends RecyclerView.Adapter {

   public final List leagues;
   public final Context context;
   /**
    * Cup count of the current user; a value of 0 highlights no row.
    */
   public final int userCup;
   /**
    * Constant state of the last inflated row's background, or null when it has none; each bind
    * makes a new drawable from it so holders never share one instance.
    */
   private Drawable.ConstantState defaultItemBackground;
   /**
    * Text colours of the last inflated league name, put back on rows that do not get the gold
    * colour.
    */
   private ColorStateList defaultNameColors;

   public LeagueAdapter(Context context, int userCup) {
      super();
      this.context = context;
      this.userCup = userCup;
      // The list is built once here and never refreshed in this class.
      this.leagues = new LeagueInfoProvider(this.context).leagues;
   }

   @Override
   public final int getItemCount() {
      return this.leagues.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ExpandableViewHolder viewHolder = (ExpandableViewHolder) holder;
      LeagueInfo league = (LeagueInfo) this.leagues.get(position);
      // Only the lower bound is shown: a range starting at 400 reads "400+".
      String range = league.getCupRange().getFirst() + "+";
      // Both conditions must hold, so a user with 0 cups gets no highlight even if a league's
      // range includes 0.
      if (league.getCupRange().contains(this.userCup) && this.userCup != 0) {
         // The background is set when matching and restored to the inflated one otherwise, so a
         // recycled holder does not keep the highlight from an earlier row.
         viewHolder.binding.itemLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.profile_component_background_five));
      } else {
         // With no saved state the background is cleared to null.
         viewHolder.binding.itemLayout.setBackground(this.defaultItemBackground == null ? null : this.defaultItemBackground.newDrawable());
      }

      viewHolder.binding.txtLeagueName.setText(league.getName());
      viewHolder.binding.txtCupRange.setText(range);
      // Penalties use the minus placeholder and rewards the plus one; each number is passed as a
      // string, so a coin penalty of 20 fills the minus format with "20".
      String loseCoin = this.context.getString(R.string.minus_sign_place_holder, new Object[]{String.valueOf(league.getLosePenalty().getCoin())});
      viewHolder.binding.txtCoinLoss.setText(loseCoin);
      String loseCup = this.context.getString(R.string.minus_sign_place_holder, new Object[]{String.valueOf(league.getLosePenalty().getCup())});
      viewHolder.binding.txtCupLoss.setText(loseCup);
      String winCup = this.context.getString(R.string.plus_sign_place_holder, new Object[]{String.valueOf(league.getWinReward().getCup())});
      viewHolder.binding.txtCupWin.setText(winCup);
      String winCoin = this.context.getString(R.string.plus_sign_place_holder, new Object[]{String.valueOf(league.getWinReward().getCoin())});
      viewHolder.binding.txtCoinWin.setText(winCoin);
      viewHolder.binding.imgLeague.setImageResource(league.getIcon());
      // Leagues with an id above 3 get a gold name; like the background, the colour is restored
      // for lower ids on reused holders.
      if (league.getLeagueId() > 3) {
         int color = this.context.getColor(R.color.my_gold);
         viewHolder.binding.txtLeagueName.setTextColor(color);
      } else {
         viewHolder.binding.txtLeagueName.setTextColor(this.defaultNameColors);
      }

      // The More button gets an ActionClickListener with action 2 and this row's binding; each
      // bind replaces the previous listener.
      viewHolder.binding.btnMore.setOnClickListener(new ActionClickListener(2, viewHolder.binding, this));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_league_info_layout, parent, false);
      // Saved on every creation, so the defaults come from the most recently created holder.
      Drawable inflatedBackground = v.getBackground();
      this.defaultItemBackground = inflatedBackground == null ? null : inflatedBackground.getConstantState();
      // missingId follows the child being looked up, so the exception below names the first one
      // absent.
      int missingId = R.id.btnMore;
      TextView btnMore = (TextView) com.bumptech.glide.c_2.m(v, R.id.btnMore);
      if (btnMore != null) {
         missingId = R.id.imgLeague;
         ImageView imgLeague = (ImageView) com.bumptech.glide.c_2.m(v, R.id.imgLeague);
         if (imgLeague != null) {
            missingId = R.id.line_2;
            View line2 = com.bumptech.glide.c_2.m(v, R.id.line_2);
            if (line2 != null) {
               missingId = R.id.line3;
               ConstraintLayout line3 = (ConstraintLayout) com.bumptech.glide.c_2.m(v, R.id.line3);
               if (line3 != null) {
                  // The root FrameLayout fills two argument slots of the binding;
                  // binding.itemLayout is what the highlight changes.
                  FrameLayout itemLayout = (FrameLayout) v;
                  missingId = R.id.textView9;
                  // textView9 must exist but is not passed to the binding.
                  if ((TextView) com.bumptech.glide.c_2.m(v, R.id.textView9) != null) {
                     missingId = R.id.txtCoinLoss;
                     TextView txtCoinLoss = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtCoinLoss);
                     if (txtCoinLoss != null) {
                        missingId = R.id.txtCoinWin;
                        TextView txtCoinWin = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtCoinWin);
                        if (txtCoinWin != null) {
                           missingId = R.id.txtCupLoss;
                           TextView txtCupLoss = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtCupLoss);
                           if (txtCupLoss != null) {
                              missingId = R.id.txtCupRange;
                              TextView txtCupRange = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtCupRange);
                              if (txtCupRange != null) {
                                 missingId = R.id.txtCupWin;
                                 TextView txtCupWin = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtCupWin);
                                 if (txtCupWin != null) {
                                    missingId = R.id.txtLeagueName;
                                    TextView txtLeagueName = (TextView) com.bumptech.glide.c_2.m(v, R.id.txtLeagueName);
                                    if (txtLeagueName != null) {
                                       this.defaultNameColors = txtLeagueName.getTextColors();
                                       ItemExpandableBinding binding = new ItemExpandableBinding(itemLayout, btnMore, imgLeague, line2, line3,
                                               itemLayout, txtCoinLoss, txtCoinWin, txtCupLoss, txtCupRange, txtCupWin, txtLeagueName);
                                       return new ExpandableViewHolder(binding);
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
      // Reached only after a failed lookup; the exception message carries the missing id's
      // resource name.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
