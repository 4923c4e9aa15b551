/*
 * Shows a player search screen. The user types a name and taps the search button or the keyboard
 * action; searchUsers checks the length, clears the list, normalizes the text and queries the
 * "PlayerRank" reference on usernameLowerCase, handing results to a RankListListener that holds
 * this fragment. Results fill a vertical list whose row and button actions are
 * SearchFriendRankActions objects built around the same fragment. The list is emptied on stop and
 * when the view is torn down, and the search box is cleared on each resume. showMessage lets those
 * helper objects post a snackbar while the fragment is added.
 */
package com.renvotra.connectfourgame.fragment.friends;

import adapters.ContentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.PlayerModel;

import app.binding.FragmentSearchFriendBinding;
import repository.CoinRepository;

import ads.SnackbarMessagesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ranking.RankListListener;

import app.handler.BaseFragment;
import app.game.callbacks.FragmentViewModelAccessor;
import androidx.lifecycle.LifecycleOwner;

import app.fragment.handlers.DatabaseSupplier;

import app.friends.SearchEditorActionListener;
import app.friends.SearchFriendRankActions;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import firebase.database.FirebaseDatabase;
import firebase.database.DatabaseReference;


import kotlin.text.StringsKt;

import app.state2.InviteViewModel;

public final class SearchFriendFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; onResume and the listeners from
     * onViewCreated dereference it, so they rely on the view existing.
     */
    public FragmentSearchFriendBinding binding;
    /**
     * Null before onCreateView, when the fragment is not added during view creation, and after
     * onDestroyView, which is why every use here checks it first.
     */
    public ContentAdapter friendAdapter;
    /**
     * Root of every search query, pointing at the "PlayerRank" node; it is reassigned each time
     * the view is created.
     */
    public DatabaseReference databaseReference;
    public PlayerModel playerModel = new PlayerModel();
    public String searchQuery = "";
    public CoinRepository firebaseUserHelper;
    public String userId = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_friend, container, false);

        // missingId is advanced before each lookup, so the exception at the end names the first
        // view not found; a layout lacking recView yields "Missing required view with ID: "
        // followed by the recView resource name.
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
                            firebaseUserHelper = new CoinRepository();

                            databaseReference = FirebaseDatabase.getInstance().getReference("PlayerRank");

                            // The adapter and its two action handlers are only set up while the
                            // fragment is attached, because requireContext throws otherwise; if
                            // this is skipped, friendAdapter stays null and the null checks
                            // elsewhere absorb it.
                            if (isAdded()) {
                                ArrayList<PlayerModel> playerModelArrayList = new ArrayList<>();
                                friendAdapter = new ContentAdapter(playerModelArrayList);
                                ((RecyclerView) binding.recView).setLayoutManager(new LinearLayoutManager(requireContext()));
                                ((RecyclerView) binding.recView).setAdapter(friendAdapter);

                                // The add-friend button sends a request; a tap on the row opens
                                // the player's profile.
                                if (friendAdapter != null) {
                                    friendAdapter.host = new SearchFriendRankActions(this, 0);
                                }

                                if (friendAdapter != null) {
                                    friendAdapter.handler = new SearchFriendRankActions(this, 1);
                                }
                            }

                            // The lazy delegate is resolved at once and only playerData is kept;
                            // observing with the view lifecycle owner stops delivery when the view
                            // is destroyed.
                            LiveData liveData2 = ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(21, this), new DatabaseSupplier(this, 10), new FragmentViewModelAccessor(22, this)).getValue()).playerData;
                            LifecycleOwner owner = getViewLifecycleOwner();
                            SearchFriendRankActions observer = new SearchFriendRankActions(this, 2);
                            liveData2.observe(owner, observer::invoke);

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
        super.onDestroyView();
        binding = null;

        // Clearing and notifying before nulling empties the list the RecyclerView last displayed.
        if (friendAdapter != null) {
            friendAdapter.items.clear();
            friendAdapter.notifyDataSetChanged();
        }
        friendAdapter = null;
    }

    @Override
    public final void onStop() {
        // Results are discarded whenever the screen stops, so coming back shows an empty list that
        // matches the box cleared in onResume.
        if (friendAdapter != null) {
            friendAdapter.items.clear();
            friendAdapter.notifyDataSetChanged();
        }

        super.onStop();
    }

    @Override
    public final void onResume() {
        // The search text is wiped on every resume, so each visit starts from an empty query.
        super.onResume();

        ((EditText) binding.editText).getText().clear();
    }

    @Override
    public final void onViewCreated(View view) {
        ((EditText) binding.editText).setOnEditorActionListener(new SearchEditorActionListener(this));

        ((ImageView) binding.searchButton).setOnClickListener(button -> searchUsers(((EditText) binding.editText).getText().toString()));
    }

    public final void searchUsers(String query) {
        // The minimum of three is checked on the raw text before spaces are removed, so "a b"
        // passes and is searched as "ab"; shorter input only sets an error on the edit text.
        if (query.length() >= 3) {

            if (friendAdapter != null) {
                friendAdapter.items.clear();
                friendAdapter.notifyDataSetChanged();
            }

            // Lowercasing with the default locale and then stripping every space turns "Jo Hn"
            // into "john" before it is matched on the usernameLowerCase child.
            String lowerCaseQuery = query.toLowerCase(Locale.getDefault());

            String query2 = StringsKt.replace(lowerCaseQuery, " ", "", false);

            // Prefix match: '\uf8ff' closes the range after every name starting with the query
            databaseReference.i("usernameLowerCase").m(query2).d(query2 + (char) 63743).c(new RankListListener(this, 2));
        } else {
            ((EditText) binding.editText).setError(getString(R.string.minimum_character_3));
        }
    }

    /**
     * Static so helper objects holding the fragment can call it; it shows the lamp-style snackbar
     * on the fragment's view and does nothing once the fragment is not added.
     */
    public static final void showMessage(SearchFriendFragment fragment, String message) {
        if (fragment.isAdded()) {
            View view = fragment.requireView();
            LayoutInflater inflater = fragment.getLayoutInflater();
            SnackbarMessagesKt.showLampSnackbar(view, inflater, message);
        }
    }
}
