/*
 * Two callbacks for the friends pager fragment: the result of a Boolean activity-result request,
 * and the labelling of each tab. A true result records "notificationAllowed" as a preference. A
 * false one, while the fragment is attached, shows a snackbar whose action runs PermissionActions
 * kind 1 to open the app's settings page. Tabs take their titles from the fragment's pager adapter
 * by position.
 */
package app.friends;

import adapters.TitledFragmentAdapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.FriendsViewPagerFragment;

import ads.SnackbarMessagesKt;

import dynamite.DynamiteUtils;

import runtime.Intrinsics;

public final class FriendsViewPagerListener implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final FriendsViewPagerFragment fragment;

    public FriendsViewPagerListener(FriendsViewPagerFragment friendsViewPagerFragment) {
        this.fragment = friendsViewPagerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        FriendsViewPagerFragment friendsViewPagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(friendsViewPagerFragment, "this$0");
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            DynamiteUtils.putPreference(Boolean.TRUE, "notificationAllowed");
        } else if (friendsViewPagerFragment.isAdded()) {
            View requireView = friendsViewPagerFragment.requireView();
            LayoutInflater layoutInflater = friendsViewPagerFragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            String message = friendsViewPagerFragment.getString(R.string.please_grant_permission);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String actionText = friendsViewPagerFragment.getString(R.string.setting);
            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
            // The message and the action label are read from string resources when the denial
            // arrives.
            SnackbarMessagesKt.showLampSnackbar(requireView, layoutInflater, message, actionText, 0, new PermissionActions(friendsViewPagerFragment, 1));
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        FriendsViewPagerFragment friendsViewPagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(friendsViewPagerFragment, "this$0");
        TitledFragmentAdapter titledFragmentAdapter = friendsViewPagerFragment.pagerAdapter;
        // If the pager adapter is not set yet, the tab gets null text instead of failing.
        tab.setText(titledFragmentAdapter != null ? titledFragmentAdapter.getPageTitle(i) : null);
    }
}
