/*
 * Stores the current time in milliseconds under the PermissionRequestedDate preference each time
 * the dialog is dismissed.
 */
package ads;

import android.content.DialogInterface;

import dynamite.DynamiteUtils;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DynamiteUtils.putPreference(Long.valueOf(System.currentTimeMillis()), "PermissionRequestedDate");
    }
}
