/*
 * Shows a one-to-one chat for the room and receiver passed in the fragment arguments. onCreate
 * reads those arguments. onCreateView builds the binding, shows the chat policy dialog when the
 * stored flag calls for it, points chatDatabase at the room under "chat" and starts observing the
 * player from InviteViewModel. onViewCreated then wires the buttons and the text input. onResume
 * marks the chat read and registers the message listener through startListening, onDestroyView
 * removes that listener again, and isListening keeps the two in step. navigate moves on only when
 * the current destination has the requested action, and dismisses the loading dialog whenever one
 * exists.
 */
package com.renvotra.connectfourgame.fragment.friends;

import adapters.ChatAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentChatBinding;

import com.bumptech.glide.c_2;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;


import app.dialogs.DialogFactory;

import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import app.game.callbacks.FragmentViewModelAccessor;

import app.friends.ChatCallback;
import app.friends.ChatFragmentHolder;
import app.friends.ChatClickListener;
import app.friends.ChatNavigationAction;
import app.friends.MessageInputWatcher;

import app.fragment.handlers.DatabaseSupplier;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;


import dynamite.DynamiteUtils;

import repository.CoinRepository;

import ads.DialogButtonListener;
import ads.DialogDismissListener;
import ads.SnackbarMessagesKt;

import app.state2.InviteViewModel;

public final class ChatFragment extends BaseFragment {
   public static final int STABILITY;
   public ChatAdapter adapter;
   public boolean chatInitialized;
   public FragmentChatBinding binding;
   /**
    * Read from the arguments in onCreate. It stays null when the fragment was opened without
    * arguments or without that key, and chatDatabase is then never set.
    */
   public String room;
   /**
    * Also read in onCreate; while it is null, onResume skips marking the chat read.
    */
   public String receiverId;
   /**
    * Points at chat/<room> once onCreateView runs with a room. While it is null, both
    * startListening and onDestroyView leave the listener alone.
    */
   public DatabaseReference chatDatabase;
   public ChatFragmentHolder chatListener;
   public CoinRepository firebaseUserHelper;
   public LinearLayoutManager layoutManager;
   /**
    * True only between a successful addValueEventListener in startListening and the matching
    * removal in onDestroyView.
    */
   public boolean isListening;
   public AlertDialog loadingDialog;
   /**
    * Starts as an empty model rather than null, because onResume reads its user id on every
    * resume.
    */
   public PlayerModel currentPlayer = new PlayerModel();
   public Friend friend = new Friend();
   /**
    * Nothing is built here; the InviteViewModel is created on the first getValue, which
    * onCreateView makes.
    */
   public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(InviteViewModel.class),
         new FragmentViewModelAccessor(13, this),
         new DatabaseSupplier(this, 6),
         new FragmentViewModelAccessor(14, this)
      );

   static {
      STABILITY = 0;
   }

   public static final void showMessage(ChatFragment fragment, String message) {
      // Does nothing once the fragment is no longer added, since the snackbar hangs off the
      // fragment's view and uses its inflater.
      if (fragment.isAdded()) {
         View view = fragment.getView();
         LayoutInflater inflater = fragment.getLayoutInflater();
         SnackbarMessagesKt.showErrorSnackbar(view, inflater, message);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getArguments can return null; room and receiverId then both stay null.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.room = arguments.getString("room");
         this.receiverId = arguments.getString("receiverId");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(com.renvotra.connectfourgame.R.layout.fragment_chat, container, false);
      // missingId always holds the ID about to be checked, so the exception after the nested
      // checks names the first absent view. For example, if btnSend is absent, control falls out
      // to the throw with missingId equal to btnSend.
      int missingId = com.renvotra.connectfourgame.R.id.backButton;
      ImageView backButton = (ImageView) c_2.m(view, com.renvotra.connectfourgame.R.id.backButton);
      if (backButton != null) {
         missingId = com.renvotra.connectfourgame.R.id.btnChallenge;
         ImageButton challengeButton = (ImageButton) c_2.m(view, com.renvotra.connectfourgame.R.id.btnChallenge);
         if (challengeButton != null) {
            missingId = com.renvotra.connectfourgame.R.id.btnSend;
            ImageView sendButton = (ImageView) c_2.m(view, com.renvotra.connectfourgame.R.id.btnSend);
            if (sendButton != null) {
               missingId = com.renvotra.connectfourgame.R.id.chatRecycler;
               RecyclerView chatRecycler = (RecyclerView) c_2.m(view, com.renvotra.connectfourgame.R.id.chatRecycler);
               if (chatRecycler != null) {
                  // The inflated root is both the binding's root and one of its own entries, which
                  // is why root is passed twice to FragmentChatBinding.
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = com.renvotra.connectfourgame.R.id.editTextBox;
                  EditText editTextBox = (EditText) c_2.m(view, com.renvotra.connectfourgame.R.id.editTextBox);
                  if (editTextBox != null) {
                     missingId = com.renvotra.connectfourgame.R.id.lineLayout1;
                     LinearLayout lineLayout1 = (LinearLayout) c_2.m(view, com.renvotra.connectfourgame.R.id.lineLayout1);
                     if (lineLayout1 != null) {
                        missingId = com.renvotra.connectfourgame.R.id.linearLayout4;
                        ConstraintLayout linearLayout4 = (ConstraintLayout) c_2.m(view, com.renvotra.connectfourgame.R.id.linearLayout4);
                        if (linearLayout4 != null) {
                           missingId = com.renvotra.connectfourgame.R.id.profileImage;
                           ShapeableImageView profileImage = (ShapeableImageView) c_2.m(view, com.renvotra.connectfourgame.R.id.profileImage);
                           if (profileImage != null) {
                              missingId = com.renvotra.connectfourgame.R.id.txtUserName;
                              TextView userNameText = (TextView) c_2.m(view, com.renvotra.connectfourgame.R.id.txtUserName);
                              if (userNameText != null) {
                                 this.binding = new FragmentChatBinding(root, backButton, challengeButton, sendButton, chatRecycler, root, editTextBox, lineLayout1, linearLayout4, profileImage, userNameText);
                                 // the same context is used below to build the chat policy dialog
                                 Context context;
                                 new DialogFactory(context = this.requireContext());
                                 // Given to the cancel button's listener together with the dialog.
                                 ChatNavigationAction policyCallback = new ChatNavigationAction(this, 0);
                                 View policyView = inflater.inflate(com.renvotra.connectfourgame.R.layout.dialog_chat_policy, null, false);
                                 // Tracks the policy layout's IDs the same way missingId tracks
                                 // the chat layout's. The four message views are only checked for
                                 // presence and are never kept.
                                 int missingDialogId = com.renvotra.connectfourgame.R.id.btnAgree;
                                 View agreeButton = (TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.btnAgree);
                                 if (agreeButton != null) {
                                    missingDialogId = com.renvotra.connectfourgame.R.id.btnCancel;
                                    View cancelButton = (TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.btnCancel);
                                    if (cancelButton != null) {
                                       missingDialogId = com.renvotra.connectfourgame.R.id.txtMessage1;
                                       if ((TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.txtMessage1) != null) {
                                          missingDialogId = com.renvotra.connectfourgame.R.id.txtMessage2;
                                          if ((TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.txtMessage2) != null) {
                                             missingDialogId = com.renvotra.connectfourgame.R.id.txtMessage3;
                                             if ((TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.txtMessage3) != null) {
                                                missingDialogId = com.renvotra.connectfourgame.R.id.txtMessage4;
                                                if ((TextView) c_2.m(policyView, com.renvotra.connectfourgame.R.id.txtMessage4) != null) {
                                                   ConstraintLayout policyRoot = (ConstraintLayout) policyView;
                                                   AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                                                   dialogBuilder.setView(policyRoot);
                                                   AlertDialog dialog = dialogBuilder.create();
                                                   Window window = dialog.getWindow();
                                                   if (window != null) {
                                                      // A transparent window background lets the layout's
                                                      // own shape show instead of the default dialog
                                                      // frame.
                                                      window.setBackgroundDrawableResource(android.R.color.transparent);
                                                   }

                                                   // Back presses and outside touches do not close the
                                                   // dialog; the two buttons below are the way out.
                                                   dialog.setCancelable(false);
                                                   agreeButton.setOnClickListener(new DialogDismissListener(dialog, 5));
                                                   cancelButton.setOnClickListener(new DialogButtonListener(policyCallback, dialog, 10));
                                                   DynamiteUtils.init(this.requireActivity());
                                                   // the policy dialog is shown until the user has agreed to it
                                                   if ((Boolean) DynamiteUtils.getPreference(Boolean.TRUE, "chatPolicy")) {
                                                      // The default of TRUE means a missing chatPolicy
                                                      // entry counts as not yet agreed, so the dialog
                                                      // shows.
                                                      dialog.show();
                                                   }

                                                   // onResume uses this to mark the chat read, so it
                                                   // must exist before the first resume.
                                                   this.firebaseUserHelper = new CoinRepository();
                                                   FirebaseDatabase databaseClient = FirebaseDatabase.getInstance();
                                                   String room = this.room;
                                                   if (room != null) {
                                                      // For example, the room "abc" gives the path
                                                      // chat/abc.
                                                      this.chatDatabase = databaseClient.getReference("chat").child(room);
                                                   }

                                                   DialogFactory dialogFactory = new DialogFactory(this.requireContext());
                                                   LayoutInflater layoutInflater = this.getLayoutInflater();
                                                   // navigate dismisses this dialog after each
                                                   // navigation attempt.
                                                   this.loadingDialog = dialogFactory.createLoadingDialog(layoutInflater);
                                                   LiveData playerLiveData = ((InviteViewModel) this.viewModel.getValue()).playerModelLiveData;
                                                   LifecycleOwner owner = this.getViewLifecycleOwner();
                                                   ChatCallback callback = new ChatCallback(this, 0);
                                                   // Observed with the view's lifecycle owner, so the
                                                   // observer is dropped when the view is destroyed and
                                                   // a new one is added with each new view.
                                                   playerLiveData.observe(owner, callback::invoke);
                                                   return root;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }

                                 // Reached when a policy dialog view is absent, even though the
                                 // chat binding has already been assigned.
                                 String resourceName = policyView.getResources().getResourceName(missingDialogId);
                                 throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when a chat layout view is absent; missingId names that view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // The listener is removed before super and before binding is cleared, so no further database
      // updates reach it once the view is gone. isListening is reset only together with that
      // removal, which matches the condition under which startListening set it.
      ChatFragmentHolder holder = this.chatListener;
      if (holder != null && this.chatDatabase != null) {
         this.chatDatabase.removeEventListener(holder);
         this.isListening = false;
      }

      super.onDestroyView();
      // Dropping these view-bound references keeps the fragment from holding on to the destroyed
      // view.
      this.chatInitialized = false;
      this.adapter = null;
      this.binding = null;
   }

   @Override
   public final void onResume() {
      // A player with an empty user id marks nothing as read; only a non-empty id leads to a
      // write.
      if (this.currentPlayer.getUserId().length() > 0) {
         String receiverId = this.receiverId;
         if (receiverId != null) {
            CoinRepository userHelper = this.firebaseUserHelper;
            // The final true sets the read flag for this user and receiverId pair.
            userHelper.setChatRead(this.currentPlayer.getUserId(), receiverId, true);
         }
      }

      super.onResume();
      // Runs after super on every resume. A repeat resume adds nothing while isListening is still
      // true.
      startListening();
   }

   /**
    * Registers the room's message listener once it exists; isListening stops a second call from
    * registering the same listener twice.
    */
   public final void startListening() {
      ChatFragmentHolder holder = this.chatListener;
      // Also does nothing while chatListener or chatDatabase is null, for example when no room was
      // passed.
      if (!this.isListening && holder != null && this.chatDatabase != null) {
         this.chatDatabase.addValueEventListener(holder);
         this.isListening = true;
      }
   }

   /**
    * All four buttons share ChatClickListener and are told apart by the integer passed with this
    * fragment; the text box gets a MessageInputWatcher. binding must already have been set by
    * onCreateView.
    */
   @Override
   public final void onViewCreated(View view) {
      ((ImageView) this.binding.backButton).setOnClickListener(new ChatClickListener(this, 0));
      ((ImageButton) this.binding.btnChallenge).setOnClickListener(new ChatClickListener(this, 1));
      ((ShapeableImageView) this.binding.profileImage).setOnClickListener(new ChatClickListener(this, 2));
      ((ImageView) this.binding.btnSend).setOnClickListener(new ChatClickListener(this, 3));
      TextView editTextBox = (EditText) this.binding.editTextBox;
      editTextBox.addTextChangedListener(new MessageInputWatcher(this));
   }

   public final Unit navigate(NavDirections direction) {
      // Navigating only when the current destination defines the action avoids the
      // IllegalArgumentException that NavController throws for an unknown action, for example on a
      // second tap after the first tap has already left this screen.
      NavController navController = NavHostFragment.findNavController(this);
      NavDestination currentDestination = navController.getCurrentDestination();
      if (currentDestination != null && currentDestination.getAction(direction.getActionId()) != null) {
         navController.navigate(direction);
      }

      // The loading dialog is dismissed whether or not navigation happened. The result is
      // Unit.INSTANCE when a dialog existed and null when loadingDialog was never created.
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
