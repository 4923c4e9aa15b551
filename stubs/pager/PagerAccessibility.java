// Stands in for ViewPager2's PageAwareAccessibilityProvider (shrunk pager.PagerAccessibility):
// the pager whose accessibility page commands it serves.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerAccessibility {
    public final ViewPager2 viewPager;

    public PagerAccessibility(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
