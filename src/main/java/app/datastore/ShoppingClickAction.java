package app.datastore;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.renvotra.connectfourgame.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The "add coins" action of a snackbar: opens the shop from the screen it was shown on. */
public final class ShoppingClickAction extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ShoppingClickAction(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The fragment must be hosted by a NavHostFragment, or findNavController throws
        // IllegalStateException. Its current graph must also reach shoppingFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.shoppingFragment);
        return Unit.INSTANCE;
    }
}
