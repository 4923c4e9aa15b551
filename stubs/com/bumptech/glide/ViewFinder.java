package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands in for another name of AndroidX ViewBinding's {@link ViewBindings#findChildViewById}, used by
 * the settings screen: {@code ViewFinder.findViewById(view, id)}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
