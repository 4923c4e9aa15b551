/*
 * Binds a leaderboard layout whose LinearLayout root holds a RecyclerView and a
 * SwipeRefreshLayout, and exposes those two views as fields. bind looks up five ids in a fixed
 * order and stops at the first one that is absent, so a layout must contain all five to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of the layouts fragment_top_cup_player, fragment_top_star_player, fragment_top_coin_player, which hold the same views.
 */
public final class TopPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public TopPlayerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recView = recView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopPlayerBinding bind(@NonNull View rootView) {
        // Holds the id being searched. After a break it is the first missing one: for example, if
        // playerCup and profileImage are found but recView is not, the error names recView.
        int id;
        missingId: {
            id = R.id.playerCup;
            TextView playerCup = ViewBindings.findChildViewById(rootView, id);
            if (playerCup == null) {
                break missingId;
            }
            id = R.id.profileImage;
            TextView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.recView;
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.txtRank;
            TextView txtRank = ViewBindings.findChildViewById(rootView, id);
            if (txtRank == null) {
                break missingId;
            }
            // The root is cast here, so a root that is not a LinearLayout ends in a
            // ClassCastException rather than the missing-view error.
            return new TopPlayerBinding((LinearLayout) rootView, recView, swipeRefresh);
        }
        // getResourceName gives the package:type/name form of the id, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
