/*
 * Supplies the CreationExtras for a view model from a lazily resolved owner, as a Kotlin
 * zero-argument function. Both kinds behave the same way. They resolve the owner and use its
 * default extras if it also has a default view model factory, and otherwise they return the empty
 * extras.
 */
package app.game.callbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public final int kind;

   public CreationExtrasProvider(Lazy owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   public final CreationExtras getCreationExtras() {
      HasDefaultViewModelProviderFactory factoryOwner = null;
      switch (this.kind) {
         case 0: {
            // Calling getValue resolves the owner when it is first used. The cast throws
            // ClassCastException if the value is not a ViewModelStoreOwner.
            ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)value;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         default: {
            ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)value;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.getCreationExtras();
         default:
            return this.getCreationExtras();
      }
   }
}
