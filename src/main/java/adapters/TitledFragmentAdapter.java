/*
 * Feeds a ViewPager2 from a list of TitledFragment entries, returning each entry's fragment for
 * its page and its title as the page label. The kind field is stored, but every switch branch does
 * the same thing, so it never changes a result.
 */
package adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.model.TitledFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TitledFragmentAdapter extends FragmentStateAdapter {
    public final List fragments;
   public final int kind;

    /**
     * The lifecycle null check runs only after the superclass constructor has already received it.
     */
    public TitledFragmentAdapter(List fragments, FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

   @Override
   public final int getItemCount() {
      switch (this.kind) {
         case 0:
            return this.fragments.size();
         default:
            return this.fragments.size();
      }
   }

    @Override
    public final Fragment createFragment(int position) {
        return ((TitledFragment) this.fragments.get(position)).getFragment();
    }

    public final CharSequence getPageTitle(int position) {
      switch (this.kind) {
         case 0:
            return ((TitledFragment) this.fragments.get(position)).getTitle();
         default:
            return ((TitledFragment) this.fragments.get(position)).getTitle();
      }
   }
}
