/*
 * Shows the player's friend list in a RecyclerView. onCreateView inflates the layout and builds a
 * FriendListAdapter over an empty list, with no-op actions for profile, chat, play and long click.
 * It also creates the loading dialog and starts observing the player from InviteViewModel through
 * FriendsFragmentActions. navigate follows a direction only when the current destination has that
 * action, then dismisses the loading dialog. onDestroyView drops the binding and the adapter.
 */
package com.renvotra.connectfourgame.fragment.friends;

import adapters.FriendActionFunction;
import adapters.FriendListAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import androidx.navigation.fragment.NavHostFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;

import app.dialogs.DialogFactory;

import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import app.game.callbacks.FragmentViewModelAccessor;

import app.friends.FriendsFragmentActions;

import app.fragment.handlers.DatabaseSupplier;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;


import recycler.RecyclerBinding;

import repository.CoinRepository;

import app.state2.InviteViewModel;

public final class FriendsFragment extends BaseFragment {
   public RecyclerBinding binding;
   public CoinRepository firebaseUserHelper;
   public FriendListAdapter friendsAdapter;
   public AlertDialog loadingDialog;
   public PlayerModel playerModel = new PlayerModel();
   /**
    * Starts as an empty string rather than null.
    */
   public String userId = "";

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(com.renvotra.connectfourgame.R.layout.fragment_friends, container, false);
      RecyclerView recView = (RecyclerView) c_2.m(view, com.renvotra.connectfourgame.R.id.recView);
      // recView is the one required view; without it the inflate fails with an exception that
      // names that ID.
      if (recView == null) {
         String message = "Missing required view with ID: "
               .concat(view.getResources().getResourceName(com.renvotra.connectfourgame.R.id.recView));
         throw new NullPointerException(message);
      }

      ConstraintLayout root = (ConstraintLayout) view;
      this.binding = new RecyclerBinding(root, recView);
      // The adapter starts with an empty list, and each of the four click handlers is a no-op, so
      // a click does nothing while these handlers are set.
      ArrayList friends = new ArrayList<>();
      Context context = this.requireContext();
      FriendListAdapter adapter = new FriendListAdapter();
      adapter.friends = friends;
      adapter.context = context;
      adapter.onProfileClick = FriendActionFunction.NO_OP_FRIEND_PROFILE;
      adapter.onChatClick = FriendActionFunction.NO_OP_FRIEND_CHAT;
      adapter.onPlayClick = FriendActionFunction.NO_OP_FRIEND_PLAY;
      adapter.onItemLongClick = FriendActionFunction.NO_OP_FRIEND_LONG_CLICK;
      this.friendsAdapter = adapter;
      this.binding.recView.setAdapter(this.friendsAdapter);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
      this.binding.recView.setLayoutManager(layoutManager);
      DialogFactory dialogFactory = new DialogFactory(this.requireContext());
      LayoutInflater layoutInflater = this.getLayoutInflater();
      this.loadingDialog = dialogFactory.createLoadingDialog(layoutInflater);
      // This lazy is local and is resolved at once by the getValue call below.
      Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(15, this), new DatabaseSupplier(this, 7), new FragmentViewModelAccessor(16, this));
      this.firebaseUserHelper = new CoinRepository();
      FirebaseDatabase.getInstance().getReference("Players");
      LiveData playerLiveData = ((InviteViewModel) viewModel.getValue()).playerModelLiveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FriendsFragmentActions callback = new FriendsFragmentActions(this, 4);
      // Tied to the view lifecycle, so the observer stops with the view and is registered again
      // for each new view.
      playerLiveData.observe(owner, callback::invoke);
      return root;
   }

   @Override
   public final void onDestroyView() {
      // Clearing both keeps the fragment from holding the destroyed view's RecyclerView and its
      // adapter.
      super.onDestroyView();
      this.binding = null;
      this.friendsAdapter = null;
   }

   public final Unit navigate(NavDirections direction) {
      // Uses the same guard as ChatFragment.navigate: an action missing from the current
      // destination is skipped instead of throwing. The loading dialog is still dismissed, and the
      // method returns null only when there is no dialog.
      NavController navController = NavHostFragment.findNavController(this);
      NavDestination currentDestination = navController.getCurrentDestination();
      if (currentDestination != null && currentDestination.getAction(direction.getActionId()) != null) {
         navController.navigate(direction);
      }

      Dialog dialog = this.loadingDialog;
      Unit result;
      if (dialog != null) {
         dialog.dismiss();
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }
}
