/*
 * Wraps the fragment_top_player view tree: a ConstraintLayout root with a close ImageView, a
 * ConstraintLayout notice area, a TabLayout, two notice TextViews and a ViewPager2. The inflate
 * methods create the tree and pass its root to bind. bind resolves the six views and builds the
 * binding, or throws naming the first view that is absent. A binding that is returned therefore
 * never has a null field.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_top_player.xml.
 */
public final class ActionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout layoutNotice;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtNotice;

    @NonNull
    public final TextView txtNoticeTitle;

    @NonNull
    public final ViewPager2 viewPager;

    public ActionItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnClose, @NonNull ConstraintLayout layoutNotice, @NonNull TabLayout tabLayout, @NonNull TextView txtNotice, @NonNull TextView txtNoticeTitle, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.btnClose = btnClose;
        this.layoutNotice = layoutNotice;
        this.tabLayout = tabLayout;
        this.txtNotice = txtNotice;
        this.txtNoticeTitle = txtNoticeTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached keeps root as the inflated layout's root; inflating attached would
     * return parent. A non-null parent still supplies layout parameters, and adding root
     * afterwards does the attaching. attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_top_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnClose, layoutNotice, tabLayout, txtNotice, txtNoticeTitle, viewPager.
        // findChildViewById searches every child's subtree, so a view nested inside layoutNotice
        // is still found here. If, for example, tabLayout is absent, id holds R.id.tabLayout when
        // the break happens, and the lookups after it are skipped.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.txtNotice;
            TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtNotice == null) {
                break missingId;
            }
            id = R.id.txtNoticeTitle;
            TextView txtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNoticeTitle == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all six views are found, so a root
            // of another type that lacks a view reports the missing view, not a
            // ClassCastException.
            return new ActionItemBinding((ConstraintLayout) rootView, btnClose, layoutNotice, tabLayout, txtNotice, txtNoticeTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
