/*
 * Supplies the view model factory for a lazily resolved owner, as a Kotlin zero-argument function.
 * Both kinds behave the same way. If the owner also provides a default factory, that factory is
 * used; otherwise the given fragment's default factory is used. The fallback covers owners that
 * are only ViewModelStoreOwners.
 */
package app.game.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   /**
    * Fallback source of the factory when the owner offers none.
    */
   public final Fragment activity;
   public final Lazy owner;

   public final int kind;

   public ViewModelFactoryProvider(Fragment activity, Lazy owner, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
      this.owner = owner;
   }

   public final ViewModelProvider.Factory getDefaultFactory() {
      HasDefaultViewModelProviderFactory factoryOwner = null;
      switch(this.kind) {
         case 0: {
            // Resolves the owner through the Lazy when this is called. The cast throws
            // ClassCastException if the value is not a ViewModelStoreOwner.
            ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)value;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               // A null factory from the owner is treated like no owner factory, so the fragment's
               // default factory is used instead.
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.activity.getDefaultViewModelProviderFactory();
            // Kotlin null check on the platform result: a null factory from the fragment throws
            // here instead of reaching the view model provider.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
         }
         default: {
            ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)value;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
         }
      }
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return this.getDefaultFactory();
         default:
            return this.getDefaultFactory();
      }
   }
}
