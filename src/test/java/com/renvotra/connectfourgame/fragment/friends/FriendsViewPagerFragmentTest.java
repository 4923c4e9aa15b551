/*
 * Tests the notification-permission prompt that the friends hub shows when it opens. The grant
 * test checks three things: the stored request time, the POST_NOTIFICATIONS request and the
 * remembered "notificationAllowed" flag. It then checks that reopening the hub shows no new
 * dialog. The refusal test checks for a snackbar whose action opens this app's settings page. Both
 * tests feed the answer by calling onRequestPermissionsResult with the request code and
 * permissions that Robolectric recorded. The find helper locates the snackbar in the window's view
 * tree.
 */
package com.renvotra.connectfourgame.fragment.friends;

import static com.renvotra.connectfourgame.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import dynamite.DynamiteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The friends hub asks for the notification permission at most once a week. */
@RunWith(RobolectricTestRunner.class)
public class FriendsViewPagerFragmentTest {
    @Test
    public void grantingTheAskedPermissionIsRememberedAndNotAskedAgainThisWeek() {
        Screens.signedInPlayer("Ann Tester");
        MainActivity activity = Screens.openMain();
        Screens.show(activity, R.id.friendsViewPageFragment, null);

        Dialog prompt = ShadowDialog.getLatestDialog();
        // Read before the click, so a stored "PermissionRequestedDate" at or after this time
        // proves that the click wrote it.
        long before = System.currentTimeMillis();
        prompt.findViewById(R.id.btnGrant).performClick();
        idle();

        assertTrue((Long) DynamiteUtils.getPreference(0L, "PermissionRequestedDate") >= before);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // Robolectric records the permission request but never answers it, so the test replays a
        // grant using the recorded code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(true, DynamiteUtils.getPreference(false, "notificationAllowed"));

        // Within the week the hub opens without asking again.
        int shown = ShadowDialog.getShownDialogs().size();
        // Pops the hub so the next show creates it again and runs its prompt check once more.
        Navigation.findNavController(activity, R.id.fragmentContainerView).navigateUp();
        Screens.show(activity, R.id.friendsViewPageFragment, null);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingOffersTheAppSettings() {
        Screens.signedInPlayer("Ann Tester");
        MainActivity activity = Screens.openMain();
        Screens.show(activity, R.id.friendsViewPageFragment, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGrant).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        // Searches the whole decor view for the first SnackbarLayout, because the snackbar is
        // attached somewhere in the window rather than under a known parent.
        Snackbar.SnackbarLayout snackbar = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        assertEquals(activity.getString(R.string.please_grant_permission),
                ((TextView) snackbar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        snackbar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action starts an activity; Robolectric keeps that intent here for
        // inspection.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's own package, so the settings page opened is this app's
        // details screen.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // After a denial the flag was never set to true, so the default false comes back.
        assertEquals(false, DynamiteUtils.getPreference(false, "notificationAllowed"));
    }

    /**
     * A depth-first, pre-order search: it returns the view itself if it has the wanted type,
     * otherwise the first match among its children in index order, or null if none matches. For a
     * plain View the loop ends at once because the instanceof test fails.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
