/*
 * Shows a full-screen status page chosen by the integer extra "applicationStatus" and, in one
 * case, an optional message from "applicationStatusMessage". onCreate first inflates the layout
 * and looks up each required view, throwing if any is absent, then builds the binding and sets it
 * as content. Status 1 shows an image with maintenance texts, 2 shows the animation with update
 * texts, and 3 shows the image with error texts plus a connection hint. Each of the three cases
 * attaches an AppStatusClickListener with its own mode number to the card. Any other status leaves
 * the views as inflated.
 */
package com.renvotra.connectfourgame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;

import app.billing.api.AppStatusClickListener;

import base.BaseActivity;

import runtime.Intrinsics;

public final class AppStatusActivity extends BaseActivity {
   public static final int DEFAULT_STATUS_CODE = 0;
   /**
    * Holds the views found in onCreate and stays null until that lookup succeeds, which is why
    * each later read checks it before use.
    */
   public b_2 binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent, so the same root can be handed to setContentView once every view
      // is confirmed.
      View root = this.getLayoutInflater().inflate(R.layout.activity_app_status, null, false);
      // Tracks the view being looked up so a missing one can be reported.
      int missingId = R.id.btn;
      // Each lookup nests inside the previous success, and missingId is advanced before each one.
      // When a lookup returns null, control falls out of all the ifs to the throw at the end,
      // which names that view. For example, if imgMaintenance is absent, missingId holds
      // R.id.imgMaintenance when the throw runs.
      TextView btn = (TextView)c_2.m(root, R.id.btn);
      if (btn != null) {
         missingId = R.id.btnUpdateApplication;
         CardView btnUpdateApplication = (CardView)c_2.m(root, R.id.btnUpdateApplication);
         if (btnUpdateApplication != null) {
            missingId = R.id.imgMaintenance;
            ImageView imgMaintenance = (ImageView)c_2.m(root, R.id.imgMaintenance);
            if (imgMaintenance != null) {
               missingId = R.id.lottieAnimationView;
               LottieAnimationView lottieAnimationView = (LottieAnimationView)c_2.m(root, R.id.lottieAnimationView);
               if (lottieAnimationView != null) {
                  missingId = R.id.txtMessage;
                  TextView txtMessage = (TextView)c_2.m(root, R.id.txtMessage);
                  if (txtMessage != null) {
                     missingId = R.id.txtMessageTitle;
                     TextView txtMessageTitle = (TextView)c_2.m(root, R.id.txtMessageTitle);
                     if (txtMessageTitle != null) {
                        missingId = R.id.txtMessageTitle2;
                        TextView txtMessageTitle2 = (TextView)c_2.m(root, R.id.txtMessageTitle2);
                        if (txtMessageTitle2 != null) {
                           // Built only after all seven views were found, so none of the views
                           // passed in here is null.
                           b_2 created = new b_2((ConstraintLayout)root, btn, btnUpdateApplication, imgMaintenance, lottieAnimationView, txtMessage, txtMessageTitle, txtMessageTitle2, 5);
                           this.binding = created;
                           ConstraintLayout layout = created.a();
                           Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                           this.setContentView(layout);
                           Intent intent = this.getIntent();
                           // A missing status extra defaults to 3, so starting this screen without
                           // extras shows the error page.
                           int status = intent.getIntExtra("applicationStatus", 3);
                           // May be null; only the status 1 branch reads it, and only when it is
                           // non-empty.
                           String message = intent.getStringExtra("applicationStatusMessage");
                           // Status 1 hides the animation (8 is View.GONE), shows the static image
                           // (0 is View.VISIBLE), and fills fields h and g with maintenance
                           // strings.
                           if (status == 1) {
                              b_2 current = this.binding;
                              // Every read of binding repeats this guard. A null is reported
                              // through throwUninitializedPropertyAccessException, and if that
                              // helper returns, throw null raises a NullPointerException, so no
                              // view is ever touched through a null binding.
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((LottieAnimationView)current.f).setVisibility(8);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((ImageView)current.e).setVisibility(0);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((ImageView)current.e).setImageResource(R.drawable.ic_maintenance);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.h).setText(this.getString(R.string.under_maintenance));
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.g).setText(this.getString(R.string.we_re_optimizing_your_spaceship));
                              // The passed message goes into field i, which is made visible, only
                              // when the message is present and not empty; otherwise that view
                              // keeps its inflated visibility and text.
                              if (message != null && !Intrinsics.areEqual(message, "")) {
                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((TextView)current.i).setVisibility(0);
                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 ((TextView)current.i).setText(message);
                              }

                              // The label in field c becomes the exit string on this page and on
                              // the error page, but not on the update page.
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.c).setText(this.getString(R.string.exit));
                              // Status 1 registers the card listener with mode 0; statuses 2 and 3
                              // pass 1 and 2 to the same listener class.
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((CardView)current.d).setOnClickListener(new AppStatusClickListener(this, 0));
                           } else if (status == 2) {
                              // Status 2 reverses the visibility used by status 1, showing the
                              // animation and hiding the image, and sets the update texts. It
                              // leaves the label in c and the text in i untouched, so they keep
                              // their inflated contents.
                              b_2 current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((LottieAnimationView)current.f).setVisibility(0);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((ImageView)current.e).setVisibility(8);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.h).setText(this.getString(R.string.new_update_available));
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.g).setText(this.getString(R.string.to_keep_enjoying_the_app));
                              // The update page attaches the listener with mode 1.
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((CardView)current.d).setOnClickListener(new AppStatusClickListener(this, 1));
                           } else if (status == 3) {
                              // Status 3 matches status 1 in which views are visible and in the
                              // exit label. It always shows field i, filled with a fixed
                              // connection hint instead of the passed message.
                              b_2 current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((LottieAnimationView)current.f).setVisibility(8);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((ImageView)current.e).setVisibility(0);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.h).setText(this.getString(R.string.something_went_wrong));
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.g).setText(this.getString(R.string.hmm_something_unexpected_happened));
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.i).setVisibility(0);
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.i).setText(this.getString(R.string.please_check_your_internet_connection));
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((TextView)current.c).setText(this.getString(R.string.exit));
                              // The error page attaches the listener with mode 2.
                              current = this.binding;
                              if (current == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              ((CardView)current.d).setOnClickListener(new AppStatusClickListener(this, 2));
                           }

                           // Reached for every status once the binding exists; a status outside 1
                           // to 3 returns here having set no text and no listener.
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the stored id into its
      // resource name for the exception text.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
