/*
 * Returns the view model store of a lazily resolved owner, as a Kotlin zero-argument function.
 * Every kind and inner case does the same thing: it reads the Lazy, casts the value to
 * ViewModelStoreOwner and returns that owner's store.
 */
package app.game.callbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public final int kind;

   public ViewModelStoreProvider(Lazy owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Reading the Lazy resolves the owner when it is first used. A value that is not a
      // ViewModelStoreOwner makes the cast throw ClassCastException.
      Lazy owner = this.owner;
      int kind = this.kind;
      switch (kind) {
         case 0: {
            ViewModelStore store;
            switch (kind) {
               case 0:
                  store = ((ViewModelStoreOwner)owner.getValue()).getViewModelStore();
                  break;
               default:
                  store = ((ViewModelStoreOwner)owner.getValue()).getViewModelStore();
                  break;
            }
            return store;
         }
         default: {
            ViewModelStore store;
            switch (kind) {
               case 0:
                  store = ((ViewModelStoreOwner)owner.getValue()).getViewModelStore();
                  break;
               default:
                  store = ((ViewModelStoreOwner)owner.getValue()).getViewModelStore();
                  break;
            }
            return store;
         }
      }
   }
}
