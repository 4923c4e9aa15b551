/*
 * Shows three ranking lists, for cups, stars and coins, as swipeable pages under matching tabs,
 * with a close button that navigates up. onCreateView inflates the layout and requires each child
 * view in turn. It stores them in a binding, then builds a pager adapter over the three titled
 * pages using the child fragment manager and the view's lifecycle. A TabLayoutMediator links the
 * tab strip to the pager, taking each tab's title and icon from the same page list the adapter
 * holds. onDestroyView clears the binding and adapter, so both fields are non-null only while the
 * view exists.
 */
package com.renvotra.connectfourgame.fragment.ranking;

import adapters.TitledFragmentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.TitledFragment;

import kotlin.collections.CollectionsKt;

import app.handler.BaseFragment;

import kf.i_2;

import app.ranking.TopCoinPlayerFragment;
import app.ranking.TopCupPlayerFragment;
import app.ranking.TopStarPlayerFragment;

import views.ActionItemBinding;

import java.util.List;

public final class TopPlayerFragment extends BaseFragment {
    public static final int DEFAULT_TAB;
    /**
     * Holds the root and the six views found in onCreateView. It is null before onCreateView runs
     * and again after onDestroyView.
     */
    public ActionItemBinding binding;
    /**
     * Set right after the binding is built, and handed to the pager as its adapter.
     */
    public TitledFragmentAdapter pagerAdapter;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i_2.k(inflater, "inflater");
        // The view is not attached here (attachToRoot is false). onCreateView returns the root and the caller
        // attaches it.
        View inflate = inflater.inflate(R.layout.fragment_top_player, container, false);
        // i always holds the id of the view being looked up. If any lookup yields null, the chain
        // falls through with that id still in i. For example, a layout without txtNotice reaches
        // the throw with i equal to R.id.txtNotice.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) c_2.m(inflate, i);
        if (imageView != null) {
            i = R.id.layoutNotice;
            ConstraintLayout constraintLayout = (ConstraintLayout) c_2.m(inflate, i);
            if (constraintLayout != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) c_2.m(inflate, i);
                if (tabLayout != null) {
                    i = R.id.txtNotice;
                    TextView textView = (TextView) c_2.m(inflate, i);
                    if (textView != null) {
                        i = R.id.txtNoticeTitle;
                        TextView textView2 = (TextView) c_2.m(inflate, i);
                        if (textView2 != null) {
                            i = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) c_2.m(inflate, i);
                            if (viewPager2 != null) {
                                // The cast assumes the layout's top element is a ConstraintLayout.
                                // The binding receives that root plus the six children in the
                                // order they were checked.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                ConstraintLayout root = (this.binding = new ActionItemBinding(constraintLayout2, imageView, constraintLayout, tabLayout, textView, textView2, viewPager2)).getRoot();
                                // one page per ranking: cups, stars and coins
                                List fragments = CollectionsKt.listOf(new TitledFragment[]{new TitledFragment(new TopCupPlayerFragment(), getString(R.string.cup), R.drawable.ic_cup), new TitledFragment(new TopStarPlayerFragment(), getString(R.string.star), R.drawable.ic_star), new TitledFragment(new TopCoinPlayerFragment(), getString(R.string.coin), R.drawable.ic_coin)});
                                FragmentManager childFragmentManager = getChildFragmentManager();
                                i_2.j(childFragmentManager, "getChildFragmentManager(...)");
                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                // The pages are hosted by this fragment's child fragment manager
                                // and follow the lifecycle of its view rather than of the fragment
                                // itself.
                                TitledFragmentAdapter titledFragmentAdapter = new TitledFragmentAdapter(fragments, childFragmentManager, lifecycleOwner.getLifecycle(), 0);
                                this.pagerAdapter = titledFragmentAdapter;
                                ActionItemBinding actionItemBinding = this.binding;
                                ViewPager2 viewPager22 = actionItemBinding == null ? null : (ViewPager2) actionItemBinding.viewPager;
                                if (viewPager22 != null) {
                                    viewPager22.setAdapter(titledFragmentAdapter);
                                }
                                ActionItemBinding actionItemBinding2 = this.binding;
                                if (actionItemBinding2 != null) {
                                    // The mediator calls this lambda once per tab position and
                                    // needs the pager's adapter to be set already, so setAdapter
                                    // has to come first. The lambda indexes the same list the
                                    // adapter got, so tab 0 is the cup page, 1 the star page and 2
                                    // the coin page. Reordering the list moves tabs and pages
                                    // together.
                                    new TabLayoutMediator((TabLayout) actionItemBinding2.tabLayout, (ViewPager2) actionItemBinding2.viewPager, (tab, position) -> {
                                        TitledFragment page = (TitledFragment) fragments.get(position);
                                        tab.setText(page.getTitle());
                                        tab.setIcon(page.getIcon());
                                    }).attach();
                                }
                                ActionItemBinding actionItemBinding3 = this.binding;
                                ImageView imageView2;
                                if (actionItemBinding3 != null && (imageView2 = (ImageView) actionItemBinding3.btnClose) != null) {
                                    // Closing returns to the previous destination of the
                                    // navigation controller that hosts this fragment.
                                    imageView2.setOnClickListener(button -> NavHostFragment.findNavController(this).navigateUp());
                                }
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the id left in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Drops the binding and adapter so nothing keeps the old views alive. The null checks in onCreateView
     * guard reads of these fields.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.pagerAdapter = null;
    }
}
