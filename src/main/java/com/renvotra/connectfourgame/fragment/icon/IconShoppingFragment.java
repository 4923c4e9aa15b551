/*
 * Shows a store grid of 252 avatar icons, each priced by its position and flagged as selected when
 * its URL is in selectedIcons. onCreateView binds the recycler, observes the shared view model's
 * playerData, picks 3 or 5 columns from the screen width in dp, builds the list with buildIconList
 * and gives the adapter a handler that carries the lazy view model. onResume rebuilds the list
 * from the current selectedIcons and swaps it into the adapter, so a changed selection shows up on
 * return.
 */
package com.renvotra.connectfourgame.fragment.icon;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.PlayerModel;

import adapters.ContentAdapter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.RecyclerBinding;

import app.fragment.handlers.DatabaseSupplier;

import app.handler.BaseFragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.game.callbacks.FragmentViewModelAccessor;

import kotlin.jvm.internal.Reflection;

import app.state2.InviteViewModel;

import app.datastore.DispatchLambda;


import observers.ObserverAdapter;

import kotlin.collections.EmptyList;

public final class IconShoppingFragment extends BaseFragment {

    public ContentAdapter iconAdapter;
    public RecyclerBinding binding;
    public PlayerModel playerModel = new PlayerModel();
    public ArrayList listOfIcons;
    /**
     * Starts empty, so every icon is built as unselected until this field is replaced.
     */
    public List selectedIcons = EmptyList.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_icon_shopping, container, false);

        int missingId = R.id.recView;
        RecyclerView recView = (RecyclerView) c_2.m(view, R.id.recView);
        if (recView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            binding = new RecyclerBinding(frameLayout, recView);

            Lazy appViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(3, this), new DatabaseSupplier(this, 15), new FragmentViewModelAccessor(4, this));

            InviteViewModel inviteViewModel = (InviteViewModel) appViewModel.getValue();
            LiveData liveData2 = inviteViewModel.playerData;
            LifecycleOwner owner = getViewLifecycleOwner();
            DispatchLambda observer = new DispatchLambda(this, 9);
            liveData2.observe(owner, new ObserverAdapter(17, observer));

            DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
            // widthPixels divided by density gives the width in dp: a 1080-pixel screen at density
            // 3.0 is 360 dp and gets 3 columns, while 600 dp or more gets 5.
            int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

            int columnCount = 3;
            if (screenWidth >= 600) {
                columnCount = 5;
            }
            listOfIcons = buildIconList(selectedIcons);

            ((RecyclerView) binding.recView).setLayoutManager(new GridLayoutManager(requireContext(), columnCount));

            ArrayList arrayList = listOfIcons;
            iconAdapter = new ContentAdapter(arrayList, requireContext(), 1);
            ((RecyclerView) binding.recView).setAdapter(iconAdapter);

            if (iconAdapter != null) {
                // The handler receives the lazy delegate itself rather than its value, together
                // with this fragment.
                iconAdapter.handler = new app.handlers.DispatchLambda(7, this, appViewModel);
            }

            return frameLayout;
        } else {
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(s);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Both are dropped with the view; onResume null-checks iconAdapter but does not touch
        // binding.
        iconAdapter = null;
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        listOfIcons = buildIconList(selectedIcons);

        if (iconAdapter != null) {
            iconAdapter.items = listOfIcons;
            iconAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list on every call; the URL for icon i+1 carries a three-digit zero-padded
     * number, so icon 7 becomes "007" and icon 252 stays "252".
     */
    public static ArrayList buildIconList(List selectedIcons) {
        ArrayList iconUrlList2 = new ArrayList<>(252);

        for (int i = 0; i < 252; i++) {
            Object[] objArr = {i + 1};

            String format = String.format("%03d", Arrays.copyOf(objArr, 1));

            iconUrlList2.add("https://avatars.example/images/avatar/" + format + ".png");
        }

        // Capacity matches the fixed count of 252, so neither list has to grow.
        ArrayList icons = new ArrayList<>(252);
        int i = 0;
        while (i < 252) {
            // Membership is plain string equality with the generated URL, so an entry in
            // selectedIcons only marks an icon if it is written in exactly this form.
            boolean selected = selectedIcons.contains(iconUrlList2.get(i));
            // For i from 0 to 35 the price is 5000, i = 36 gives 6000, and the last index 251
            // gives 251 / 36 = 6, so 11000.
            int id = i + 1;
            // Price starts at 5000 and rises by 1000 for every block of 36 icons
            icons.add(new Icon(id, (String) iconUrlList2.get(i), (i / 36) * 1000 + 5000, selected));
            // Reusing id as the next index advances i by one.
            i = id;
        }

        return icons;
    }
}
