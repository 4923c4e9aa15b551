/*
 * Runs shop-screen actions as a zero-argument Kotlin function chosen by mode. Mode 0 builds an
 * AdManager for the fragment's activity and returns it as the result, while every other mode runs
 * runAction and returns Unit. runAction syncs player data for mode 1, and for modes 2 and 3 sends
 * a fixed negative coin amount for the current player and shows a success snackbar. Any other
 * value navigates to sign-in.
 */
package app.fragment.handlers;

import android.view.LayoutInflater;
import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ShoppingFragment;

import ads.AdManager;
import ads.SnackbarMessagesKt;
import repository.CoinRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingAction extends Lambda implements Function0 {
    public final int mode;
    public final ShoppingFragment fragment;

    public ShoppingAction(ShoppingFragment shoppingFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = shoppingFragment;
    }

    public final void runAction() {
        switch (this.mode) {
            case 1:
                ShoppingFragment shoppingFragment = fragment;
                shoppingFragment.syncPlayerData();
                break;
            case 2:
                // The coin call is made before the isAdded check, so it is issued even if the
                // fragment is no longer added; only the snackbar is skipped then.
                CoinRepository.addCoins(new CoinRepository(), fragment.playerModel.getUserId(), -40000);
                if (fragment.isAdded()) {
                    View requireView = fragment.requireView();
                    String string = fragment.getString(R.string.bronze_pack_delivered);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // isAdded is checked again just before getLayoutInflater, and both checks must
                    // pass for the snackbar to show.
                    if (fragment.isAdded()) {
                        LayoutInflater layoutInflater = fragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(requireView, layoutInflater, string);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }

            case 3:
                CoinRepository.addCoins(new CoinRepository(), fragment.playerModel.getUserId(), -60000);
                if (fragment.isAdded()) {
                    View requireView2 = fragment.requireView();
                    String string2 = fragment.getString(R.string.silver_pack_delivered);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    if (fragment.isAdded()) {
                        LayoutInflater layoutInflater2 = fragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(requireView2, layoutInflater2, string2);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }

            default:
                ShoppingFragment shoppingFragment2 = fragment;
                androidx.navigation.ActionOnlyNavDirections signInDirections = new androidx.navigation.ActionOnlyNavDirections(R.id.action_shoppingFragment_to_signInFragment);
                shoppingFragment2.getClass();
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(shoppingFragment2);
                androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                // Navigation happens only when the current destination defines this action, so a
                // call from any other destination does nothing instead of making navigate throw.
                if (currentDestination != null && currentDestination.getAction(R.id.action_shoppingFragment_to_signInFragment) != null) {
                    navController.navigate(signInDirections);
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 returns the AdManager itself rather than Unit; requireActivity throws if
                // the fragment is not attached.
                return new AdManager(fragment.requireActivity());
            default:
                runAction();
                return unit;
        }
    }
}
