/*
 * A no-argument callback for the friends pager. Kind 0 requests the POST_NOTIFICATIONS permission
 * through the fragment's result launcher, and any other kind opens this app's system settings
 * page. invoke only returns Unit after runAction has done the work.
 */
package app.friends;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.renvotra.connectfourgame.fragment.friends.FriendsViewPagerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PermissionActions extends Lambda implements Function0 {
    public final int kind;
    public final FriendsViewPagerFragment fragment;

    public PermissionActions(FriendsViewPagerFragment friendsViewPagerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = friendsViewPagerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.kind) {
            case 0:
                // The permission result goes to the callback the fragment registered with
                // resultLauncher, not back to this object.
                this.fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            default:
                FriendsViewPagerFragment friendsViewPagerFragment = this.fragment;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI built from the host activity's package name targets this app's
                // own details page. requireActivity throws if the fragment is detached.
                intent.setData(Uri.fromParts("package", friendsViewPagerFragment.requireActivity().getPackageName(), (String) null));
                friendsViewPagerFragment.startActivity(intent);
                return;
        }
    }
}
