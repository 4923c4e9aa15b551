/*
 * Checks the new user name typed in the update dialog. If it passes, the name and cost go to
 * onUpdateClickListener and the dialog closes. The coin check comes first: with too few coins the
 * cost label gets an error and the name is not checked at all. Otherwise a trimmed name shorter
 * than six characters gets an error on the name field. On either error the dialog stays open.
 */
package ads;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

import layoutbindings.ActionItemBinding;
import app.dialogs.DialogFactory;
import app.fragment.handlers.SettingMessageHandler;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class NameUpdateClickListener implements View.OnClickListener {

    public final ActionItemBinding binding;

    /**
     * Set when the listener is built. The click never checks the balance again.
     */
    public final boolean hasEnoughCoin;

    public final DialogFactory dialogFactory;

    public final Function2 onUpdateClickListener;

    /**
     * Passed to the update callback as an Integer, together with the name.
     */
    public final int cost;

    public final AlertDialog dialog;

    public NameUpdateClickListener(ActionItemBinding actionItemBinding, boolean hasEnoughCoin, DialogFactory dialogFactory, SettingMessageHandler settingMessageHandler, int cost, AlertDialog alertDialog) {
        this.binding = actionItemBinding;
        this.hasEnoughCoin = hasEnoughCoin;
        this.dialogFactory = dialogFactory;
        this.onUpdateClickListener = settingMessageHandler;
        this.cost = cost;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ActionItemBinding actionItemBinding = this.binding;
        kf.i_2.k(actionItemBinding, "$binding");
        DialogFactory dialogFactory = this.dialogFactory;
        kf.i_2.k(dialogFactory, "this$0");
        Function2 winOrLostAction = this.onUpdateClickListener;
        kf.i_2.k(winOrLostAction, "$onUpdateClickListener");
        // Surrounding spaces are removed before the check, so "  abcde  " counts as five
        // characters and is rejected.
        String userName = StringsKt.trim(String.valueOf(((TextInputEditText) actionItemBinding.eTxtUserName).getText())).toString();
        boolean hasEnoughCoin = this.hasEnoughCoin;
        Context context = dialogFactory.context;
        if (!hasEnoughCoin) {
            ((TextView) actionItemBinding.txtUpdateCost).setTextColor(-65536);
            ((TextView) actionItemBinding.txtUpdateCost).setError(context.getString(R.string.insufficient_coin));
        } else if (userName.length() == 0 || userName.length() < 6) {
            ((TextInputEditText) actionItemBinding.eTxtUserName).setError(context.getString(R.string.minimum_character_6));
        } else {
            // The callback runs before the dialog closes.
            winOrLostAction.invoke(userName, Integer.valueOf(this.cost));
            this.dialog.dismiss();
        }
    }
}
