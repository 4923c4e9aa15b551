package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands in for the shrunk name under which the view bindings call AndroidX ViewBinding's
 * {@link ViewBindings#findChildViewById}: {@code c_2.m(view, id)}.
 */
public final class c_2 {

    private c_2() {
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // The same shrunk name also stands for Firebase In-App Messaging's Logging (logd, logi, logw).

    public static void y(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }

    public static void z(String message) {
        android.util.Log.i("FIAM.Headless", message);
    }

    public static void A(String message) {
        android.util.Log.w("FIAM.Headless", message);
    }
}
