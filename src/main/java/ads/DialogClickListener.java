/*
 * Handles the confirm button of two dialogs, chosen by kind. For kind 0 it closes the
 * remove-friend dialog, also blocks the friend when the block checkbox is ticked, and then runs
 * the confirm callback. For kind 1 it turns the country text into a catalog country and shows an
 * error on the field for an unknown name. For a known country it writes the country code and name
 * for the player and closes the dialog. The generic binding, source, target and listener fields
 * are cast back to the types stored by the constructor that set kind.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Country;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import bindings.UpdateCountryDialogBinding;
import app.dialogs.DialogFactory;
import countries.CountryCatalog;
import app.fragment.handlers.SettingMessageHandler;
import friends.RemoveFriendViewHolder;
import repository.CoinRepository;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {

    // 0: remove-friend confirmation, 1: country update
    public final int kind;

    public final AlertDialog dialog;

    /**
     * Holds a RemoveFriendViewHolder for kind 0 and an UpdateCountryDialogBinding for kind 1.
     * onClick casts it by kind, so the stored type must match kind.
     */
    public final Object binding;

    /**
     * The current PlayerModel for kind 0, the DialogFactory for kind 1.
     */
    public final Object source;

    /**
     * The Friend to remove for kind 0, the player id string for kind 1.
     */
    public final Object target;

    /**
     * A Function0 confirm callback for kind 0, and a SettingMessageHandler used as a Function2 for
     * kind 1.
     */
    public final Function listener;

    public DialogClickListener(AlertDialog dialog, RemoveFriendViewHolder binding, PlayerModel currentUser, Friend friend, Function0 onConfirmClickListener) {
        this.kind = 0;
        this.dialog = dialog;
        this.binding = binding;
        this.source = currentUser;
        this.target = friend;
        this.listener = onConfirmClickListener;
    }

    public DialogClickListener(UpdateCountryDialogBinding binding, DialogFactory dialogFactory, String userId, AlertDialog dialog, SettingMessageHandler onUpdateClickListener) {
        this.kind = 1;
        this.binding = binding;
        this.source = dialogFactory;
        this.target = userId;
        this.dialog = dialog;
        this.listener = onUpdateClickListener;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog alertDialog = this.dialog;
        Object listener = this.listener;
        Object target = this.target;
        Object source = this.source;
        Object binding = this.binding;
        switch (kind) {
            case 0:
                RemoveFriendViewHolder removeFriendViewHolder = (RemoveFriendViewHolder) binding;
                kf.i_2.k(removeFriendViewHolder, "$binding");
                PlayerModel playerModel = (PlayerModel) source;
                kf.i_2.k(playerModel, "$currentUser");
                Friend friend = (Friend) target;
                kf.i_2.k(friend, "$friend");
                Function0 clickAction = (Function0) listener;
                kf.i_2.k(clickAction, "$onConfirmClickListener");
                // The dialog closes before any other work, so it goes away whether or not blocking
                // is requested.
                alertDialog.dismiss();
                // Blocking is an extra step. The friend's uid goes into a block-mode
                // FriendsValueListener, which is handed to the reference built from usersRef and
                // the current user's id.
                if (((MaterialCheckBox) removeFriendViewHolder.checkBoxBlock).isChecked()) {
                    CoinRepository coinRepository = new CoinRepository();
                    String userId = playerModel.getUserId();
                    String uid = friend.getUid();
                    kf.i_2.k(userId, "userId");
                    kf.i_2.k(uid, "blockingUserId");
                    firebase.database.DatabaseReference child = ((firebase.database.DatabaseReference) coinRepository.usersRef).r(userId);
                    child.c(new FriendsValueListener(child, uid, coinRepository, userId));
                }
                // Runs whether or not the checkbox was ticked, and does not wait for the block to
                // finish.
                clickAction.invoke();
                return;
            default:
                UpdateCountryDialogBinding updateCountryDialogBinding = (UpdateCountryDialogBinding) binding;
                kf.i_2.k(updateCountryDialogBinding, "$binding");
                DialogFactory dialogFactory = (DialogFactory) source;
                kf.i_2.k(dialogFactory, "this$0");
                String playerId = (String) target;
                kf.i_2.k(playerId, "$userId");
                Function2 winOrLostAction = (Function2) listener;
                kf.i_2.k(winOrLostAction, "$onUpdateClickListener");
                String typed = ((AutoCompleteTextView) updateCountryDialogBinding.txtCountryName).getText().toString();
                // A label picked from the drop-down (name and flag) stands for the country at the
                // same place in the catalog's parallel table.
                int labelIndex = CountryCatalog.countryLabels.indexOf(typed);
                // If the text equals the label at index 3, the name of the country at index 3 is
                // used. Text that matches no label is taken as typed. Either way the result is
                // trimmed.
                String input = StringsKt.trim(labelIndex >= 0 ? ((Country) CountryCatalog.countries.get(labelIndex)).getCountry() : typed).toString();
                Context context = dialogFactory.context;
                // capitalize changes only the first letter, so "france" becomes "France" while the
                // rest keeps its case.
                String enteredCountry = StringsKt.capitalize(input);
                // only a name matching a known country is accepted
                Country matched = null;
                Iterator iterator = ((List) CountryCatalog.countries).iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (kf.i_2.c(((Country) candidate).getCountry(), enteredCountry)) {
                        matched = (Country) candidate;
                        break;
                    }
                }
                // A name not found in the catalog falls through to the error on the text field,
                // and the dialog stays open.
                if (matched != null) {
                    CoinRepository coinRepository2 = new CoinRepository();
                    // This is the same value as enteredCountry. The second catalog scan below
                    // finds the same entry again so its code can be read.
                    String countryName = StringsKt.capitalize(input);
                    DialogResultHandler dialogResultHandler = new DialogResultHandler(0, winOrLostAction, dialogFactory);
                    firebase.database.DatabaseReference child2 = ((firebase.database.DatabaseReference) coinRepository2.usersRef).r(playerId);
                    Iterator catalogIterator = CountryCatalog.countries.iterator();
                    Object found;
                    while (true) {
                        if (!catalogIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = catalogIterator.next();
                        if (kf.i_2.c(((Country) found).getCountry(), countryName)) {
                            break;
                        }
                    }
                    Country country = (Country) found;
                    String countryCode;
                    // The writes happen only when the catalog entry has a country code. Without
                    // one nothing is stored, but the dialog still closes.
                    if (!(country == null || (countryCode = country.getCountryCode()) == null)) {
                        // The code write has no completion listener. Only the name write reports
                        // back, through a ResultCallback that wraps a DialogResultHandler built
                        // from winOrLostAction and the factory.
                        child2.r("playerDetails").r("countryCode").v(countryCode);
                        child2.r("playerDetails").r("country").v(countryName).addOnCompleteListener(new ResultCallback(dialogResultHandler, 1));
                    }
                    // Dismissal does not wait for either write to complete.
                    alertDialog.dismiss();
                    return;
                }
                ((AutoCompleteTextView) updateCountryDialogBinding.txtCountryName).setError(context.getString(R.string.invalid_country));
                return;
        }
    }
}
