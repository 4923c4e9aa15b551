// Stand-in for ViewPager2's accessibility provider (pager.PagerHolder): the pager its page commands
// act on.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerHolder {
    public final ViewPager2 viewPager;

    public PagerHolder(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
