package com.renvotra.connectfourgame.fragment.friends;

import adapters.ContentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;

import app.binding.FragmentSearchFriendBinding;
import data.CoinRepository;

import ads.SnackbarMessagesKt;

import viewmodel.FragmentViewModels;

import listeners.RankListenerLambda;

import app.handler.BaseFragment;
import app.handler.FragmentSupplier;
import app.handler.ViewLifecycleOwner;

import app.fragment.handlers.DatabaseSupplier;

import app.friends.SearchEditorActionListener;
import app.friends.SearchFriendRankActions;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;

import observers.ObserverAdapter;

import kotlin.text.StringsKt;

import app.state2.InviteViewModel;

/**
 * Screen for finding other players by name in the "PlayerRank" node. The binding and adapter exist
 * only between onCreateView and onDestroyView.
 */
public final class SearchFriendFragment extends BaseFragment {

    public FragmentSearchFriendBinding binding;
    public ContentAdapter friendAdapter;
    public DatabaseReference databaseReference;
    public PlayerModel playerModel = new PlayerModel();
    public String searchQuery = "";
    public CoinRepository friendBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_friend, container, false);

        // missingId is advanced before each lookup, so the exception at the end names the first
        // view the layout lacked.
        int missingId = R.id.editText;
        EditText editText = (EditText) c_2.m(view, R.id.editText);
        if (editText != null) {
            missingId = R.id.recView;
            RecyclerView recyclerView = (RecyclerView) c_2.m(view, R.id.recView);
            if (recyclerView != null) {
                missingId = R.id.searchButton;
                ImageView imageView = (ImageView) c_2.m(view, R.id.searchButton);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;

                    binding = new FragmentSearchFriendBinding(linearLayout, editText, recyclerView, imageView);
                    switch (19) {
                        default:
                            friendBinding = new CoinRepository(15);

                            databaseReference = FirebaseDatabase.getInstance().getReference("PlayerRank");

                            // When the fragment is not attached, no adapter is created and
                            // friendAdapter stays null. That is why every later use of it is
                            // null-checked.
                            if (isAdded()) {
                                ArrayList<PlayerModel> playerModelArrayList = new ArrayList<>();
                                friendAdapter = new ContentAdapter(playerModelArrayList);

                                requireContext();
                                ((RecyclerView) binding.recView).setLayoutManager(new LinearLayoutManager(1));
                                ((RecyclerView) binding.recView).setAdapter(friendAdapter);

                                if (friendAdapter != null) {
                                    friendAdapter.onItemClick = new SearchFriendRankActions(this, 0);
                                }

                                if (friendAdapter != null) {
                                    friendAdapter.onActionClick = new SearchFriendRankActions(this, 1);
                                }
                            }

                            e0_2 liveData2 = ((InviteViewModel) FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentSupplier(21, this), new DatabaseSupplier(this, 10), new FragmentSupplier(22, this)).getValue()).playerData;
                            ViewLifecycleOwner owner = getViewLifecycleOwner();
                            SearchFriendRankActions observer = new SearchFriendRankActions(this, 2);
                            liveData2.d(owner, new ObserverAdapter(12, observer));

                            return linearLayout;
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // After this, binding is null until the next onCreateView, so onResume and searchUsers
        // must not run without a new view.
        binding = null;

        if (friendAdapter != null) {
            friendAdapter.items.clear();
            friendAdapter.notifyDataSetChanged();
        }
        friendAdapter = null;
    }

    @Override
    public final void onStop() {
        // Results are cleared when the screen stops, so coming back shows an empty list rather
        // than the last search.
        if (friendAdapter != null) {
            friendAdapter.items.clear();
            friendAdapter.notifyDataSetChanged();
        }

        mCalled = true;
    }

    @Override
    public final void onResume() {
        // The search box is emptied on every resume. Together with onStop, each return to the
        // screen starts a fresh search.
        mCalled = true;

        ((EditText) binding.editText).getText().clear();
    }

    @Override
    public final void onViewCreated(View view) {
        ((EditText) binding.editText).setOnEditorActionListener(new SearchEditorActionListener(this));

        ((ImageView) binding.searchButton).setOnClickListener(new com.google.android.material.datepicker.l_2(this, 6));
    }

    /**
     * At least 3 characters are required, counted before lowercasing and space removal, so "a b"
     * passes the check but searches for "ab". Old results are cleared before the new query is
     * sent, so two searches never mix.
     */
    public final void searchUsers(String query) {
        if (query.length() >= 3) {

            if (friendAdapter != null) {
                friendAdapter.items.clear();
                friendAdapter.notifyDataSetChanged();
            }

            // Lowercasing uses the device locale. "Bob Smith" becomes "bobsmith" after the space
            // removal below. It only matches a stored usernameLowerCase that was lowercased the
            // same way.
            String lowerCaseQuery = query.toLowerCase(Locale.getDefault());

            String query2 = StringsKt.replace(lowerCaseQuery, " ", "", false);

            // Prefix match: '\uf8ff' closes the range after every name starting with the query
            databaseReference.i("usernameLowerCase").m(query2).d(query2 + (char) 63743).c(new RankListenerLambda(this, 2));
        } else {
            ((EditText) binding.editText).setError(getString(R.string.minimum_character_3));
        }
    }

    /**
     * Checked with isAdded, so a result arriving after the fragment left its activity shows
     * nothing instead of reaching requireView.
     */
    public static final void showMessage(SearchFriendFragment fragment, String message) {
        if (fragment.isAdded()) {
            View view = fragment.requireView();
            LayoutInflater inflater = fragment.getLayoutInflater();
            SnackbarMessagesKt.showLampSnackbarDefaults(view, inflater, message, null, 56);
        }
    }
}
