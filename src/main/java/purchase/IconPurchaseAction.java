package purchase;

import com.renvotra.connectfourgame.fragment.icon.IconShoppingFragment;
import com.renvotra.connectfourgame.model.Icon;

import ads.DataValueListener;
import ads.DialogResultHandler;
import firebase.database.DatabaseReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import repository.CoinRepository;

/**
 * The confirmed purchase of an icon from the store: Players/<uid> is read once (DataValueListener
 * kind 2), which adds the icon to listOfIcons and takes its price in coins; the result goes to
 * DialogResultHandler's icon-purchase branch with the view model (extra).
 */
public final class IconPurchaseAction extends Lambda implements Function0 {
    public final IconShoppingFragment fragment;
    public final Icon icon;
    public final Object extra;
    public final int kind;

    public IconPurchaseAction(IconShoppingFragment fragment, Icon icon, Object extra, int kind) {
        // 0 is the arity of a Function0.
        super(0);
        this.fragment = fragment;
        this.icon = icon;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // fragment.playerModel must be set before this runs.
        DatabaseReference userRef = new CoinRepository().usersRef.child(fragment.playerModel.getUserId());
        // This reads the data once and stops listening, so later changes to the player do not
        // repeat the purchase. The kind is not read.
        userRef.addListenerForSingleValueEvent(new DataValueListener(icon, new DialogResultHandler(4, fragment, extra), userRef));
        return Unit.INSTANCE;
    }
}
