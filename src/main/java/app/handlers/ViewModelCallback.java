package app.handlers;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.icon.IconShoppingFragment;
import com.renvotra.connectfourgame.model.Icon;

import ads.DataValueListener;
import ads.DialogResultHandler;
import ads.SnackbarMessagesKt;
import firebase.database.DatabaseReference;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import repository.CoinRepository;

/**
 * The icon store's click on an icon not yet owned: buys it with coins. Players/<uid> is read once
 * (DataValueListener kind 2), which adds the icon to listOfIcons and takes its price; the result
 * goes to DialogResultHandler's icon-purchase branch. A guest is asked to sign in.
 */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final int kind;
    public final IconShoppingFragment fragment;
    public final Lazy viewModel;

    public ViewModelCallback(int kind, IconShoppingFragment fragment, Lazy viewModel) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object item) {
        String userId = fragment.playerModel.getUserId();
        if (userId.length() == 0) {
            if (fragment.isAdded()) {
                SnackbarMessagesKt.showErrorSnackbar(fragment.requireView(), fragment.getLayoutInflater(), fragment.getString(R.string.logging_in_is_required_to_access));
            }
            return Unit.INSTANCE;
        }
        DatabaseReference userRef = new CoinRepository().usersRef.child(userId);
        userRef.addListenerForSingleValueEvent(new DataValueListener((Icon) item, new DialogResultHandler(4, fragment, viewModel), userRef));
        return Unit.INSTANCE;
    }
}
