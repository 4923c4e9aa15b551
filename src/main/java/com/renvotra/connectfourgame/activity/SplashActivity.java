/*
 * Runs the launch screen. onCreate binds the layout after checking its four views, restores the
 * saved language, creates the connection monitor and sound player, starts Firebase with Play
 * Integrity App Check, and begins observing the view model's appStatus and the monitor's status.
 * The screen is left through openAppStatus, which forwards a status and message to
 * AppStatusActivity, or through openMainActivity, which records the update flag and forwards the
 * notice fields; both finish this activity. onResume plays the splash sound and onDestroy releases
 * the monitor and the sounds, so soundEffect must be set before either runs.
 */
package com.renvotra.connectfourgame.activity;

import locale.CountryLookup;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.dialogs.DialogFactory;
import app.handlers.DispatchLambda;
import app.billing.api.OwnerExtrasAction;
import app.billing.api.OwnerStoreAction;
import app.billing.api.SplashStateHandler;

import ads.SoundPlayer;

import dynamite.DynamiteUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;

import base.BaseActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;


import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;



import app.state2.SplashViewModel;

import observers.ObserverAdapter;

import bindings.ChatFriendBinding;

import network.ConnectionMonitor;

public final class SplashActivity extends BaseActivity {
   public static final int INITIAL_STATE = 0;
   /**
    * Created in onCreate from the application context; onDestroy unregisters it and may then set
    * it to null.
    */
   public ConnectionMonitor appManager;
   public ChatFriendBinding binding;
   public SoundPlayer soundEffect;
   /**
    * Resolved lazily on the first getViewModel call. The three producers passed with the class
    * supply the store, the factory and the creation extras, in the order ViewModelLazy takes them.
    */
   public final ViewModelLazy viewModel;

   public SplashActivity() {
      OwnerStoreAction factoryProducer = new OwnerStoreAction(this, 2);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new OwnerStoreAction(this, 3), factoryProducer, new OwnerExtrasAction(this, 1));
   }

   public final SplashViewModel getViewModel() {
      return (SplashViewModel)this.viewModel.getValue();
   }

   /**
    * The slide animations come from platform resources. The status goes under the key
    * AppStatusActivity reads, where a missing value defaults to 3. finish then drops the splash
    * screen from the back stack.
    */
   public final void openAppStatus(int status) {
      ActivityOptions options = ActivityOptions.makeCustomAnimation(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
      Intent intent = new Intent((Context)this, AppStatusActivity.class);
      intent.putExtra("applicationStatus", status);
      intent.putExtra("applicationStatusMessage", this.getViewModel().statusMessage);
      this.startActivity(intent, options.toBundle());
      this.finish();
   }

   /**
    * Saves the update flag under isUpdateAvailable before leaving, then passes the three notice
    * values from the view model as extras.
    */
   public final void openMainActivity(boolean updateAvailable) {
      DynamiteUtils.putPreference(updateAvailable, "isUpdateAvailable");
      Intent intent = new Intent((Context)this, MainActivity.class);
      intent.putExtra("noticeMessage", this.getViewModel().noticeMessage);
      intent.putExtra("noticeLink", this.getViewModel().noticeLink);
      intent.putExtra("noticeCtaText", this.getViewModel().noticeCtaText);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
      // Tracks the view being looked up so a missing one can be reported.
      int missingId = R.id.imageView3;
      // Same nested lookup as in the status page: missingId is set before each find, and a null
      // result falls through to the exception at the end, which names that view.
      ImageView imageView3 = (ImageView)c_2.m(root, R.id.imageView3);
      if (imageView3 != null) {
         missingId = R.id.lottieAnimationView;
         LottieAnimationView lottieAnimationView = (LottieAnimationView)c_2.m(root, R.id.lottieAnimationView);
         if (lottieAnimationView != null) {
            missingId = R.id.textView;
            TextView textView = (TextView)c_2.m(root, R.id.textView);
            if (textView != null) {
               missingId = R.id.txtVersion;
               TextView txtVersion = (TextView)c_2.m(root, R.id.txtVersion);
               if (txtVersion != null) {
                  ConstraintLayout layout = (ConstraintLayout)root;
                  ChatFriendBinding created = new ChatFriendBinding(layout, imageView3, lottieAnimationView, textView, txtVersion);
                  this.binding = created;
                  ConstraintLayout rootLayout = created.getRoot();
                  Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                  this.setContentView(rootLayout);
                  // Initialised with this activity before getPreference reads the stored language
                  // code below.
                  DynamiteUtils.init(this);
                  String languageCode = (String)DynamiteUtils.getPreference("en", "languageCode");
                  new CountryLookup(this);
                  CountryLookup.applyLanguage(languageCode);
                  Context applicationContext = this.getApplicationContext();
                  Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                  this.appManager = new ConnectionMonitor(applicationContext);
                  this.soundEffect = new SoundPlayer(this);
                  // The default FirebaseApp is initialised first because
                  // FirebaseAppCheck.getInstance looks up that default app; the Play Integrity
                  // factory is then installed for App Check.
                  FirebaseApp.initializeApp(this);
                  FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
                  // The alpha animation is applied only to textView.
                  Animation animation = AnimationUtils.loadAnimation((Context)this, R.anim.alpha);
                  ChatFriendBinding current = this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((TextView)current.textView).startAnimation(animation);
                  LiveData appStatus = this.getViewModel().appStatus;
                  // The handler wraps this activity's handleAppStatus. The observer is tied to
                  // this activity's lifecycle, so LiveData stops delivering to it after
                  // destruction.
                  SplashStateHandler handler = new SplashStateHandler(1, this, SplashActivity.class, "handleAppStatus", "handleAppStatus(Lcom/renvotra/connectfourgame/viewmodel/ApplicationStatusStage;)V");
                  appStatus.observe(this, new ObserverAdapter(2, handler));
                  DialogFactory dialogFactory = new DialogFactory(this);
                  LayoutInflater inflater = this.getLayoutInflater();
                  Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                  // Built once here and handed to the connection observer; nothing shows it at
                  // this point.
                  AlertDialog dialog = dialogFactory.createNoInternetDialog(inflater);
                  ConnectionMonitor manager = this.appManager;
                  DispatchLambda dispatch;
                  // The connection observer is registered only when both the monitor and its
                  // status LiveData exist; otherwise no dialog reaction is set up.
                  if (manager != null) {
                     LiveData statusData = (LiveData)manager.status;
                     if (statusData != null) {
                        dispatch = new DispatchLambda(3, dialog, this);
                        statusData.observe(this, new ObserverAdapter(2, dispatch));
                     }
                  }

                  current = this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((TextView)current.txtVersion).setText(this.getString(R.string.version, new Object[]{"1.5.0"}));
                  return;
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroy() {
      // The monitor is unregistered before the sound player is checked, and appManager is cleared
      // only on the path where the sounds were released.
      super.onDestroy();
      ConnectionMonitor manager = this.appManager;
      if (manager != null) {
         manager.unregister();
      }

      SoundPlayer player = this.soundEffect;
      if (player != null) {
         player.releaseSounds();
         this.appManager = null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
         throw null;
      }
   }

   @Override
   public final void onResume() {
      // Plays the splash sound on every resume, not only the first; soundEffect is assigned in
      // onCreate, which runs before onResume.
      super.onResume();
      SoundPlayer player = this.soundEffect;
      if (player != null) {
         player.playSplash();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
         throw null;
      }
   }
}
