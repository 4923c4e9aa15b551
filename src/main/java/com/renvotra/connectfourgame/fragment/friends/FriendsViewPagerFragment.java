/*
 * Hosts the friends screen as three tabs (friends, requests and search) in a ViewPager2 with a
 * TabLayout. The constructor registers a permission request launcher. onCreateView binds the tab
 * layout and pager, stores the app's SharedPreferences in DynamiteUtils and observes the player
 * through DispatchLambda. It then builds the pages, sets the adapter and attaches the
 * TabLayoutMediator. FriendsViewPagerListener serves both as the permission result callback and as
 * the mediator's tab configuration, and onDestroyView drops the adapter and binding.
 */
package com.renvotra.connectfourgame.fragment.friends;

import androidx.activity.result.ActivityResultLauncher;

import adapters.TitledFragmentAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.datastore.DispatchLambda;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.TitledFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import firebase.database.FirebaseDatabase;

import app.handler.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import app.game.callbacks.FragmentViewModelAccessor;

import app.friends.FriendsViewPagerListener;

import app.fragment.handlers.DatabaseSupplier;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;


import tabs.FriendsPagerBinding;

import dynamite.DynamiteUtils;

import com.google.android.material.tabs.TabLayoutMediator;

import app.state2.InviteViewModel;

public final class FriendsViewPagerFragment extends BaseFragment {
   public static final int DEFAULT_PAGE;
   public FriendsPagerBinding binding;
   public FirebaseDatabase databaseClient;
   public TitledFragmentAdapter pagerAdapter;
   public PlayerModel currentPlayer = new PlayerModel();
   public final ActivityResultLauncher resultLauncher;

   static {
      DEFAULT_PAGE = 0;
   }

   public FriendsViewPagerFragment() {
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      // Called in the constructor because AndroidX allows registerForActivityResult only before
      // the fragment is created; later calls throw IllegalStateException.
      this.resultLauncher = this.registerForActivityResult(contract, new FriendsViewPagerListener(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(com.renvotra.connectfourgame.R.layout.fragment_friend_view_pager, container, false);
      // missingId holds the ID being checked, so the exception below names the first absent view.
      int missingId = com.renvotra.connectfourgame.R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) c_2.m(view, com.renvotra.connectfourgame.R.id.tabLayout);
      if (tabLayout != null) {
         missingId = com.renvotra.connectfourgame.R.id.viewPager;
         ViewPager2 viewPager = (ViewPager2) c_2.m(view, com.renvotra.connectfourgame.R.id.viewPager);
         if (viewPager != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new FriendsPagerBinding(root, tabLayout, viewPager);
            this.databaseClient = FirebaseDatabase.getInstance();
            Context context = this.requireActivity();
            // Mode 0 is Context.MODE_PRIVATE, and the file is named after the package. The result
            // goes into the static DynamiteUtils.preferences, which is shared by every user of
            // that field in the process.
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
            DynamiteUtils.preferences = preferences;
            LiveData liveData = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(19, this), new DatabaseSupplier(this, 9),
                  new FragmentViewModelAccessor(20, this)).getValue()).playerModelLiveData;
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            DispatchLambda dispatchLambda = new DispatchLambda(this, 6);
            // Observed with the view lifecycle owner, so the observer ends with the view.
            liveData.observe(lifecycleOwner, dispatchLambda::invoke);
            FriendsFragment friendsFragment = new FriendsFragment();
            String friendsTitle = this.getString(com.renvotra.connectfourgame.R.string.friends);
            TitledFragment friendsPage = new TitledFragment(friendsFragment, friendsTitle, -1);
            FriendsRequestFragment requestFragment = new FriendsRequestFragment();
            String requestTitle = this.getString(com.renvotra.connectfourgame.R.string.request);
            TitledFragment requestPage = new TitledFragment(requestFragment, requestTitle, -1);
            // Array order sets tab order: index 0 is friends, 1 is requests and 2 is search. These
            // pages are rebuilt with each new view.
            TitledFragment[] pages = new TitledFragment[3];
            pages[0] = friendsPage;
            pages[1] = requestPage;
            SearchFriendFragment searchFragment = new SearchFriendFragment();
            String searchTitle = this.getString(com.renvotra.connectfourgame.R.string.search);
            pages[2] = new TitledFragment(searchFragment, searchTitle, -1);
            // listOf keeps the array order, so the tab order above is preserved.
            List titledFragmentList = CollectionsKt.listOf(pages);
            FragmentManager childFragManager = this.getChildFragmentManager();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            // The adapter follows the view's lifecycle, so pages are torn down with the view.
            Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
            // Pages go through the child fragment manager, so they are nested under this fragment.
            this.pagerAdapter = new TitledFragmentAdapter(titledFragmentList, childFragManager, lifecycle, 0);
            ((ViewPager2) this.binding.viewPager).setAdapter(this.pagerAdapter);
            TabLayout tabs = (TabLayout) this.binding.tabLayout;
            ViewPager2 pager = (ViewPager2) this.binding.viewPager;
            FriendsViewPagerListener listener = new FriendsViewPagerListener(this);
            // attach must come after setAdapter, because TabLayoutMediator throws when the pager
            // has no adapter. The listener configures each tab.
            new TabLayoutMediator(tabs, pager, listener).attach();
            return root;
         }
      }

      // Reached only when tabLayout or viewPager is absent.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      // Nulling these releases the pager adapter and the destroyed view's widgets.
      super.onDestroyView();
      this.pagerAdapter = null;
      this.binding = null;
   }
}
