/*
 * Hosts the gallery page: it binds a single recycler view inside a frame layout and observes the
 * shared view model's playerData through a ParcelableInterface observer tied to the view
 * lifecycle. The adapter, selected icon list and status text are public fields that objects
 * holding the fragment can read and set. showMessage lets them post an error snackbar while the
 * fragment is added.
 */
package com.renvotra.connectfourgame.fragment.icon;

import adapters.IconLanguageAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.SnackbarMessagesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.RecyclerBinding;

import app.fragment.handlers.DatabaseSupplier;

import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.game.callbacks.FragmentViewModelAccessor;

import kotlin.jvm.internal.Reflection;

import iconhandlers.ParcelableInterface;

import app.state2.InviteViewModel;

import observers.ObserverAdapter;

import kotlin.collections.EmptyList;

public final class IconUpdateFragment extends BaseFragment {

    public RecyclerBinding binding;
    public PlayerModel playerModel = new PlayerModel();
    public IconLanguageAdapter iconUpdateAdapter;
    public List selectedIcons = EmptyList.INSTANCE;
    public String statusText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_icon_update, container, false);

        // Only one view is required, so the exception below names recView directly instead of
        // tracking a missing id.
        RecyclerView recView = (RecyclerView) c_2.m(view, R.id.recView);
        if (recView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            binding = new RecyclerBinding(frameLayout, recView);

            // The lazy delegate is resolved at once and only its playerData is kept for the
            // observer.
            LiveData liveData2 = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(5, this), new DatabaseSupplier(this, 16), new FragmentViewModelAccessor(6, this)).getValue()).playerData;
            LifecycleOwner owner = getViewLifecycleOwner();
            ParcelableInterface observer = new ParcelableInterface(this, 0);
            liveData2.observe(owner, new ObserverAdapter(18, observer));

            return frameLayout;
        } else {
            String resourceName = view.getResources().getResourceName(R.id.recView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released together with the view, so the adapter does not outlive the recycler it served.
        iconUpdateAdapter = null;
        binding = null;
    }

    /**
     * Static helper for callback objects; unlike the search screen it shows the error-style
     * snackbar, and it does nothing when the fragment is not added.
     */
    public static final void showMessage(IconUpdateFragment fragment, String message) {
        if (fragment.isAdded()) {
            View view = fragment.requireView();
            LayoutInflater inflater = fragment.getLayoutInflater();
            SnackbarMessagesKt.showErrorSnackbar(view, inflater, message);
        }
    }
}
