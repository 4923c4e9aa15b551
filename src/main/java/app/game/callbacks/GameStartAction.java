/*
 * Wraps the invite screen's dismiss-and-navigate-back step as a Kotlin zero-argument function.
 * Every kind runs the same path: invoke calls invokeGameStart, which calls dismissAndNavigateBack
 * on the fragment, and then invoke returns Unit.
 */
package app.game.callbacks;

import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameStartAction extends Lambda implements Function0 {
   public final InviteGameFragment fragment;

   public final int kind;

   /**
    * The kind is stored, but every value leads to the same behaviour. The fragment is the screen
    * that gets closed.
    */
   public GameStartAction(InviteGameFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void invokeGameStart() {
      switch(kind) {
         case 0:
            int i = InviteGameFragment.DEFAULT_INT;
            this.fragment.dismissAndNavigateBack();
            break;
         case 1:
            int j = InviteGameFragment.DEFAULT_INT;
            this.fragment.dismissAndNavigateBack();
            break;
         case 2:
            int topIndex = InviteGameFragment.DEFAULT_INT;
            this.fragment.dismissAndNavigateBack();
            break;
         default:
            int a = InviteGameFragment.DEFAULT_INT;
            this.fragment.dismissAndNavigateBack();
      }
   }

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0:
            this.invokeGameStart();
            return Unit.INSTANCE;
         case 1:
            this.invokeGameStart();
            return Unit.INSTANCE;
         case 2:
            this.invokeGameStart();
            return Unit.INSTANCE;
         default:
            this.invokeGameStart();
            return Unit.INSTANCE;
      }
   }
}
