/*
 * Backs the friend request page. onCreateView binds the RecyclerView, creates the CoinRepository,
 * points databaseReference at "Players" and observes the player through FriendsRequestActions;
 * onViewCreated then creates the loading dialog. removeRequest depends on firebaseUserHelper from
 * onCreateView, and it dismisses the loading dialog only if onViewCreated has already created it.
 */
package com.renvotra.connectfourgame.fragment.friends;

import adapters.PlayerListAdapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ads.UnitLambda;

import kotlin.Unit;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;

import app.dialogs.DialogFactory;

import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import app.game.callbacks.FragmentViewModelAccessor;

import app.friends.FriendsRequestActions;

import app.fragment.handlers.DatabaseSupplier;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;


import recycler.RecyclerBinding;

import repository.CoinRepository;

import app.state2.InviteViewModel;

public final class FriendsRequestFragment extends BaseFragment {
   public RecyclerBinding binding;
   public PlayerListAdapter requestsAdapter;
   public DatabaseReference databaseReference;
   public CoinRepository firebaseUserHelper;
   public List friendRequestReceived;
   public AlertDialog loadingDialog;
   public String userId;
   public PlayerModel playerModel = new PlayerModel();

   /**
    * Does nothing until userId is set. Removes this user from the other player's sent requests,
    * then dismisses the loading dialog. Failures go to the default error callback.
    * firebaseUserHelper is only assigned in onCreateView, so this must run after the view exists.
    */
   public static final void removeRequest(FriendsRequestFragment fragment, String playerId) {
      String userId = fragment.userId;
      if (userId != null) {
         CoinRepository userHelper = fragment.firebaseUserHelper;
         // Arguments go in the order other player, this user, list name. A request that player P
         // sent to user U is therefore cleared from P's friendRequestSent list, and the lambda
         // then runs on success.
         userHelper.removeRequest(playerId, userId, "friendRequestSent", () -> {
            // loadingDialog stays null until onViewCreated, hence this check.
            if (fragment.loadingDialog != null) {
               fragment.loadingDialog.dismiss();
            }
            return Unit.INSTANCE;
         }, UnitLambda.STRING_CALLBACK);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(com.renvotra.connectfourgame.R.layout.fragment_friends_request, container, false);
      RecyclerView recView = (RecyclerView) c_2.m(view, com.renvotra.connectfourgame.R.id.recView);
      if (recView == null) {
         String resourceName = view.getResources().getResourceName(com.renvotra.connectfourgame.R.id.recView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      ConstraintLayout root;
      // root is both the view returned below and the binding's root.
      this.binding = new RecyclerBinding(root = (ConstraintLayout) view, recView);
      this.firebaseUserHelper = new CoinRepository();
      this.databaseReference = FirebaseDatabase.getInstance().getReference("Players");
      LiveData playerLiveData = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(17, this), new DatabaseSupplier(this, 8),
            new FragmentViewModelAccessor(18, this)).getValue()).playerModelLiveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FriendsRequestActions actions = new FriendsRequestActions(this, 3);
      // Observed with the view lifecycle, so each new view registers its own observer.
      playerLiveData.observe(owner, actions::invoke);
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing these keeps the fragment from holding the destroyed view's RecyclerView and its
      // adapter.
      this.requestsAdapter = null;
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view) {
      // Created here rather than in onCreateView, so loadingDialog is still null while
      // onCreateView runs and registers its observer.
      DialogFactory dialogFactory = new DialogFactory(this.requireContext());
      LayoutInflater layoutInflater = this.getLayoutInflater();
      this.loadingDialog = dialogFactory.createLoadingDialog(layoutInflater);
   }
}
