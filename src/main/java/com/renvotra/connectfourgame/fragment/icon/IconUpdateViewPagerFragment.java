/*
 * Hosts the icon screen's two tabs, gallery and store, on a ViewPager2 linked to a TabLayout.
 * onCreateView resolves the four required views, observes the shared view model's pagerData,
 * builds a TitledFragmentAdapter over an IconUpdateFragment page and an IconShoppingFragment page,
 * then attaches a TabLayoutMediator to label the tabs. onViewCreated wires the back button to
 * navigate up, so it depends on binding having been set in onCreateView first.
 */
package com.renvotra.connectfourgame.fragment.icon;

import adapters.TitledFragmentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.TitledFragment;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.fragment.handlers.DatabaseSupplier;

import app.handler.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.game.callbacks.FragmentViewModelAccessor;

import kotlin.jvm.internal.Reflection;

import app.state2.InviteViewModel;

import databinding.ChatFriendBinding;

import app.datastore.DispatchLambda;

import observers.ObserverAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

public final class IconUpdateViewPagerFragment extends BaseFragment {

    public ChatFriendBinding binding;
    public TitledFragmentAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_icon_update_main, container, false);

        // missingId names whichever of appBar, backButton, tabLayout or viewPager is looked up
        // first and not found, and that name goes into the exception at the end.
        int missingId = R.id.appBar;
        ConstraintLayout appBar = (ConstraintLayout) c_2.m(view, R.id.appBar);
        if (appBar != null) {
            missingId = R.id.backButton;
            ImageButton backButton = (ImageButton) c_2.m(view, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) c_2.m(view, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) c_2.m(view, R.id.viewPager);
                    if (viewPager != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;

                        binding = new ChatFriendBinding(constraintLayout, appBar, backButton, tabLayout, viewPager);
                        // The root returned at the end is this same constraint layout, read back
                        // through the binding.
                        ConstraintLayout constraintLayout2 = binding.getRoot();

                        // pagerData is observed with the view lifecycle owner, so the observer is
                        // removed when the view is destroyed.
                        LiveData liveData2 = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(7, this), new DatabaseSupplier(this, 17), new FragmentViewModelAccessor(8, this)).getValue()).pagerData;
                        LifecycleOwner owner = getViewLifecycleOwner();
                        DispatchLambda observer = new DispatchLambda(this, 10);
                        liveData2.observe(owner, new ObserverAdapter(19, observer));

                        // Array order sets tab order: position 0 is the gallery page and position
                        // 1 is the store.
                        TitledFragment[] titledFragmentArr = new TitledFragment[2];

                        IconUpdateFragment iconUpdateFragment = new IconUpdateFragment();
                        String q = getString(R.string.gallery);
                        titledFragmentArr[0] = new TitledFragment(iconUpdateFragment, q, -1);

                        IconShoppingFragment iconShoppingFragment = new IconShoppingFragment();
                        String q2 = getString(R.string.store);
                        titledFragmentArr[1] = new TitledFragment(iconShoppingFragment, q2, -1);

                        List list = CollectionsKt.listOf(titledFragmentArr);
                        // The pages are managed by this fragment's child fragment manager and tied
                        // to its view lifecycle rather than to the activity's.
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        LifecycleOwner owner2 = getViewLifecycleOwner();
                        Lifecycle lifecycle = owner2.getLifecycle();

                        pagerAdapter = new TitledFragmentAdapter(list, childFragmentManager, lifecycle, 1);
                        TabLayout tabs = (TabLayout) binding.tabLayout;
                        ViewPager2 pagerView = (ViewPager2) binding.viewPager;
                        // The adapter has to be set before TabLayoutMediator.attach, which throws
                        // if the ViewPager2 has no adapter and reads the page count from it.
                        pagerView.setAdapter(pagerAdapter);

                        // Each tab shows the title of its page.
                        TabLayoutMediator.TabConfigurationStrategy listener = (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position));
                        // attach fills in one tab per page and keeps the selected tab in step with
                        // page swipes.
                        new TabLayoutMediator(tabs, pagerView, listener).attach();

                        return constraintLayout2;
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both drop references to the destroyed view; the next onCreateView builds a fresh adapter
        // and new page fragments.
        pagerAdapter = null;
        binding = null;
    }

    /**
     * navigateUp leaves this destination through the navigation controller, returning to the
     * previous screen.
     */
    @Override
    public final void onViewCreated(View view) {
        ((ImageButton) binding.backButton).setOnClickListener(button -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp());
    }
}
