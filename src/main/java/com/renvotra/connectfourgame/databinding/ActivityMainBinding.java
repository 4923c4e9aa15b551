/*
 * Binds the main screen's layout: a ConstraintLayout root holding a bottom navigation bar and a
 * fragment container. inflate builds the layout and delegates to bind. bind checks for both
 * children in order and either returns the binding or throws, naming the first missing ID. The
 * root must be a ConstraintLayout, or bind's cast fails.
 */
package com.renvotra.connectfourgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The fragment container is found by ID like the other child, so it must sit among the root's
     * descendants for bind to succeed.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView fragmentContainerView) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is ready to be handed to whatever
        // hosts it, such as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root instead of parent.
        // addView below then attaches that root, and attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottomNavigation is checked first, so if both views are absent the exception names
            // it.
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }
            // If rootView is not a ConstraintLayout, this cast throws ClassCastException after
            // both children have been found.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, fragmentContainerView);
        }
        // The numeric id left by the failed lookup becomes its resource name, so the message shows
        // which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
