/*
 * Click handler whose only job is to close its AlertDialog, with index choosing the switch case.
 * Index 5 alone does more: it first stores false under the "chatPolicy" preference. Every other
 * index, including any outside 0 to 9 via default, only dismisses.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import dynamite.DynamiteUtils;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction; only the value 5 changes behaviour, all others share the plain
     * dismiss.
     */
    public final int index;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        Dialog dialog = this.dialog;
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                // The value is the boxed Boolean.FALSE, so readers of this key get false once this
                // button has been pressed.
                DynamiteUtils.putPreference(Boolean.FALSE, "chatPolicy");
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
