/*
 * Attaches a paid-event listener to a game screen's banner once its ad loads. The kind picks both
 * the fragment type the owner is cast to and the number passed to PaidEventListener: 0 is the
 * invite screen with 3, 1 the one-player screen with 4, and any other kind the two-player screen
 * with 5.
 */
package app.game.callbacks;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;
import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;
import com.renvotra.connectfourgame.fragment.game.TwoPlayerFragment;

import ads.PaidEventListener;

public final class AdLoadedListener extends AdListener {
   public final Fragment owner;

   public final int kind;

   public AdLoadedListener(int kind, Fragment owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded() {
      // The owner must be the fragment type that matches the kind, or the cast throws
      // ClassCastException. Each branch runs the base handler before it attaches the listener.
      switch(kind) {
         case 0:
            super.onAdLoaded();
            ((AdView) ((InviteGameFragment)owner).binding.adView)
                    .setOnPaidEventListener(new PaidEventListener((InviteGameFragment)owner, 3));
            break;
         case 1:
            super.onAdLoaded();
            ((OnePlayerFragment)owner).binding
                    .adView.setOnPaidEventListener(new PaidEventListener((OnePlayerFragment)owner, 4));
            break;
         default:
            super.onAdLoaded();
            ((TwoPlayerFragment)owner).binding
                    .adView.setOnPaidEventListener(new PaidEventListener((TwoPlayerFragment)owner, 5));
      }

   }
}
