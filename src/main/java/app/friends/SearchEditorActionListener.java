/*
 * Starts the fragment's user search with the edit text's current contents when the editor reports
 * action id 6.
 */
package app.friends;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvotra.connectfourgame.fragment.friends.SearchFriendFragment;

import runtime.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFriendFragment fragment;

    public SearchEditorActionListener(SearchFriendFragment searchFriendFragment) {
        this.fragment = searchFriendFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchFriendFragment searchFriendFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFriendFragment, "this$0");
        if (i == 6) {
            searchFriendFragment.searchUsers(textView.getText().toString());
        }
        // Returning false reports the action as not consumed, so the platform's default handling
        // still runs, including for action 6.
        return false;
    }
}
