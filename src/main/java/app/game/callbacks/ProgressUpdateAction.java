/*
 * Observer callback for the invite screen's timer, taking one value. Kind 0 receives the countdown
 * as an Integer and sets both progress bars to that value minus 300, so 450 becomes 150. Any other
 * kind receives a Boolean. It ends the game as a loss when the value is true, the game is still
 * open and it is the local side's turn.
 */
package app.game.callbacks;

import android.widget.ProgressBar;

import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;

import bindings.GameViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdateAction extends Lambda<Unit> implements Function1<Object, Unit> {
   public final InviteGameFragment fragment;

   public final int kind;

   public ProgressUpdateAction(InviteGameFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      switch(kind) {
         case 0:
            // A non-Integer value makes the cast throw, and a null value makes the unboxing in the
            // subtraction below throw NullPointerException.
            Integer progress = (Integer)value;
            if (this.fragment.isAdded()) {
               GameViewBinding bindingVar = this.fragment.binding;
               ((ProgressBar)bindingVar.localProgress).setProgress(progress - 300);
               GameViewBinding remoteBinding = this.fragment.binding;
               ((ProgressBar)remoteBinding.remoteProgress).setProgress(progress - 300);
            }
            break;
         default:
            Boolean remoteDidNotRespond = (Boolean)value;
            if (!this.fragment.gameClosed) {
               if (remoteDidNotRespond && this.fragment.currentTurn == this.fragment.localTurn) {
                  this.fragment.endAsLoss();
               }
            }
      }

      return Unit.INSTANCE;
   }
}
