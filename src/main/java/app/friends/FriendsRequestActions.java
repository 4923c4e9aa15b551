/*
 * Callbacks for the friend-requests screen, with kind choosing among accept (0), decline (1),
 * opening a loaded player's profile (2) and loading the request list (3 and above). Loading stores
 * the player and its received request ids on the fragment, installs a fresh list adapter, and
 * starts one single-value database read per requester. Accepting removes the request on the
 * server, writes a friend entry on each side with a shared chat room id, and then calls the
 * fragment's removeRequest. Declining does only the two removals. Accept and decline read the
 * userId and playerModel stored by loading.
 */
package app.friends;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.PlayerListAdapter;

import recycler.RecyclerBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.FriendsRequestFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.DataValueListener;
import ads.UnitLambda;

import kotlin.Unit;

import repository.CoinRepository;

import firebase.database.DatabaseReference;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.text.Charsets;


import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FriendsRequestActions extends Lambda implements Function1 {
    public final int kind;
    public final FriendsRequestFragment fragment;

    public FriendsRequestActions(FriendsRequestFragment friendsRequestFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = friendsRequestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleFriend((Friend) obj);
                return unit;
            case 1:
                handleFriend((Friend) obj);
                return unit;
            case 2:
                onPlayerLoaded((PlayerModel) obj);
                return unit;
            default:
                onPlayerLoaded((PlayerModel) obj);
                return unit;
        }
    }

    public final void onPlayerLoaded(PlayerModel playerModel) {
        switch (this.kind) {
            case 2:
                if (playerModel != null) {
                    String userId = playerModel.getUserId();
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    ActionToUsersProfile actionToUsersProfile = new ActionToUsersProfile(userId);
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The call is made only when the current destination defines the profile
                    // action, because NavController throws IllegalArgumentException for an action
                    // it cannot resolve. A null player is ignored.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_friendsViewPageFragment_to_usersProfileFragment) != null) {
                        navController.navigate(actionToUsersProfile);
                    }
                }
                return;
            default:
                FriendsRequestFragment friendsRequestFragment = this.fragment;
                // Ignored when the fragment is detached or the player is null, in which case
                // nothing on the fragment changes.
                if (friendsRequestFragment.isAdded() && playerModel != null) {
                    friendsRequestFragment.playerModel = playerModel;
                    friendsRequestFragment.userId = playerModel.getUserId();
                    // A missing request list is treated as empty, and that same empty list is what
                    // gets stored on the fragment.
                    List friendRequestReceived = playerModel.getFriendRequestReceived();
                    List emptyList = EmptyList.INSTANCE;
                    if (friendRequestReceived == null) {
                        friendRequestReceived = emptyList;
                    }
                    friendsRequestFragment.friendRequestReceived = friendRequestReceived;
                    // Every load builds a new adapter with an empty list, replacing any earlier
                    // one, so nothing from a previous load stays on screen.
                    friendsRequestFragment.requestsAdapter = new PlayerListAdapter(friendsRequestFragment.userId, new ArrayList());
                    RecyclerBinding binding = friendsRequestFragment.binding;
                    // This path needs the fragment's view binding, which is asserted non-null
                    // before the recycler is touched.
                    Intrinsics.checkNotNull(binding);
                    binding.recView.setAdapter(friendsRequestFragment.requestsAdapter);
                    RecyclerBinding layoutBinding = friendsRequestFragment.binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    layoutBinding.recView.setLayoutManager(new LinearLayoutManager(friendsRequestFragment.requireContext()));
                    // With no requests the adapter is emptied explicitly and no database read
                    // starts.
                    if (friendRequestReceived.isEmpty()) {
                        PlayerListAdapter requestsAdapter = friendsRequestFragment.requestsAdapter;
                        if (requestsAdapter != null) {
                            requestsAdapter.items.clear();
                            requestsAdapter.items.addAll(emptyList);
                            requestsAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    ArrayList loadedPlayers = new ArrayList();
                    // One single-value read is made per requester id under databaseReference.
                    // Every listener is given the same loadedPlayers list, the full request list
                    // and the fragment. A duplicate id produces a duplicate read.
                    for (String requestUserId : (List<String>) friendRequestReceived) {
                        DatabaseReference databaseReference = friendsRequestFragment.databaseReference;
                        if (databaseReference == null) {
                            // databaseReference must be set before a load; otherwise this branch
                            // ends in an exception.
                            Intrinsics.throwUninitializedPropertyAccessException("databaseReference");
                            throw null;
                        }
                        databaseReference.child(requestUserId).addListenerForSingleValueEvent(new DataValueListener(loadedPlayers, friendRequestReceived, friendsRequestFragment, 3));
                    }
                }
                return;
        }
    }

    public final void handleFriend(Friend friend) {
        // The whole body is wrapped, so any throwable passes through sneakyThrow unchanged,
        // including the checked one that MessageDigest.getInstance declares.
        try {
            FriendsRequestFragment friendsRequestFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    // Both kinds do nothing without a current user id. With one, the loading
                    // dialog is shown first, and this method does not dismiss it.
                    if (friendsRequestFragment.userId != null) {
                        Dialog loadingDialog = friendsRequestFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // First accept step: removeRequest is called with the current user, the
                        // friend's uid and the "friendRequestReceived" path. UnitAction.THREE and
                        // ValueCallback.FOR_OTHER are its callbacks.
                        if (friend != null) {
                            String receiverUserId = friend.getUid();
                            String currentUserId = friendsRequestFragment.userId;
                            if (currentUserId != null) {
                                CoinRepository helper = friendsRequestFragment.firebaseUserHelper;
                                if (helper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseUserHelper");
                                    throw null;
                                }
                                helper.removeRequest(currentUserId, receiverUserId, "friendRequestReceived", UnitAction.THREE, ValueCallback.FOR_OTHER);
                            }
                        }
                        // Second step: setFriend stores the received Friend under the current
                        // user, with callbacks that only check their argument.
                        if (friend != null) {
                            String currentUserId = friendsRequestFragment.userId;
                            if (currentUserId != null) {
                                CoinRepository helper = friendsRequestFragment.firebaseUserHelper;
                                if (helper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseUserHelper");
                                    throw null;
                                }
                                helper.setFriend(currentUserId, friend, ValueCallback.FOR_LIST, ValueCallback.FOR_STRING);
                            }
                        }
                        // Third step writes the reverse entry under the friend's uid: a new Friend
                        // built from the current player's id, username and icon, plus the chat
                        // room id. It dereferences playerModel, so a player must already have been
                        // loaded.
                        if (friend != null && friendsRequestFragment.userId != null) {
                            CoinRepository helper = friendsRequestFragment.firebaseUserHelper;
                            if (helper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseUserHelper");
                                throw null;
                            }
                            String receiverUserId = friend.getUid();
                            String userId = friendsRequestFragment.playerModel.getUserId();
                            String username = friendsRequestFragment.playerModel.getPlayerDetails().getUsername();
                            String iconId = friendsRequestFragment.playerModel.getPlayerDetails().getIconId();
                            String friendUid = friend.getUid();
                            String currentUserId = friendsRequestFragment.userId;
                            String chatRoom = "";
                            // Sorting the two ids before joining makes the result independent of
                            // argument order; for example, ids "b" and "a" join to "a-b" either
                            // way. If the current id is null the room id stays empty.
                            if (currentUserId != null) {
                                // The chat room id is the SHA-256 hex digest of both user ids joined with "-"
                                byte[] bytes = CollectionsKt.joinToString((Iterable) CollectionsKt.sorted((Iterable) CollectionsKt.listOf(new String[]{currentUserId, friendUid})),
                                        "-", "", "", -1, "...", null).getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                                Intrinsics.checkNotNull(digest);
                                // Each of the 32 SHA-256 bytes becomes two lowercase hex digits.
                                // %02x formats a negative byte as its unsigned value, so 0xff
                                // shows as "ff" and the room id comes to 64 characters.
                                for (byte b : digest) {
                                    Object[] formatArgs = new Object[1];
                                    StringBuilder builder = new StringBuilder().append(chatRoom);
                                    formatArgs[0] = b;
                                    String hex = String.format("%02x", Arrays.copyOf(formatArgs, 1));
                                    Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
                                    chatRoom = builder.append(hex).toString();
                                }
                            }
                            helper.setFriend(receiverUserId, new Friend(userId, username, chatRoom, iconId, "", 0L, "", true, false),
                                    UnitLambda.LIST_CALLBACK, UnitLambda.STRING_CALLBACK);
                        }
                        // Final step for both kinds: the fragment's static removeRequest is called
                        // with the friend's uid.
                        if (friend != null) {
                            String friendUid = friend.getUid();
                            if (friendUid != null) {
                                FriendsRequestFragment.removeRequest(friendsRequestFragment, friendUid);
                            }
                        }
                    }
                    return;
                default:
                    // Declining repeats only the server-side request removal and the fragment's
                    // removeRequest; no friend entries are written.
                    if (friendsRequestFragment.userId != null) {
                        Dialog loadingDialog = friendsRequestFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        if (friend != null) {
                            String receiverUserId = friend.getUid();
                            if (receiverUserId != null) {
                                String currentUserId = friendsRequestFragment.userId;
                                if (currentUserId != null) {
                                    CoinRepository helper = friendsRequestFragment.firebaseUserHelper;
                                    if (helper == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseUserHelper");
                                        throw null;
                                    }
                                    helper.removeRequest(currentUserId, receiverUserId, "friendRequestReceived", UnitAction.THREE, ValueCallback.FOR_OTHER);
                                }
                            }
                        }
                        if (friend != null) {
                            String friendUid = friend.getUid();
                            if (friendUid != null) {
                                FriendsRequestFragment.removeRequest(friendsRequestFragment, friendUid);
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape. The RuntimeException return
        // type exists only so callers can write throw, and the method never returns normally.
        throw (T) thrown;
    }
}
