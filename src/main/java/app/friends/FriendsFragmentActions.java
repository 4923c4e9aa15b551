/*
 * Callbacks for the friends list screen; one class serves every case, and kind picks the
 * behaviour. Kind 4 and above handles a loaded player: it stores the player on the fragment, sorts
 * the friends into the list adapter, and installs kinds 0 to 3 as the adapter's click handlers.
 * Those handlers then run handleFriend to invite, chat, view a profile or remove a friend. They
 * are installed only here, right after playerModel is given a non-null player, and the invite and
 * remove branches read that field.
 */
package app.friends;

import android.app.Dialog;
import android.view.LayoutInflater;

import app.ui.ActionBlock;

import adapters.FriendListAdapter;

import com.renvotra.connectfourgame.fragment.friends.FriendsFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ads.DialogResultHandler;

import kotlin.Unit;

import repository.CoinRepository;

import app.dialogs.DialogFactory;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import comparators.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FriendsFragmentActions extends Lambda implements Function1 {
    public final int kind;
    public final FriendsFragment fragment;

    public FriendsFragmentActions(FriendsFragment friendsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = friendsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 3 all take a Friend and share handleFriend, which switches on kind again.
        switch (this.kind) {
            case 0:
                handleFriend((Friend) obj);
                return unit;
            case 1:
                handleFriend((Friend) obj);
                return unit;
            case 2:
                handleFriend((Friend) obj);
                return unit;
            case 3:
                handleFriend((Friend) obj);
                return unit;
            default:
                PlayerModel playerModel = (PlayerModel) obj;
                FriendsFragment friendsFragment = this.fragment;
                // A null player or a detached fragment leaves the stored player, the adapter data
                // and the click handlers unchanged.
                if (friendsFragment.isAdded() && playerModel != null) {
                    friendsFragment.playerModel = playerModel;
                    friendsFragment.userId = playerModel.getUserId();
                    List friends = playerModel.getFriends();
                    if (friends == null) {
                        friends = EmptyList.INSTANCE;
                    }
                    // sortedWith yields a new sorted list and toMutableList copies it, so the
                    // adapter receives its own list. A missing friends list sorts as empty and
                    // clears the adapter.
                    ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(friends, new SortComparator(10)));
                    FriendListAdapter adapter = friendsFragment.friendsAdapter;
                    if (adapter != null) {
                        // Full replacement: clear, add all, then a single notifyDataSetChanged, so
                        // friends from an earlier load do not remain.
                        adapter.friends.clear();
                        adapter.friends.addAll(arrayList);
                        adapter.notifyDataSetChanged();
                    }
                    FriendListAdapter listenerAdapter = friendsFragment.friendsAdapter;
                    if (listenerAdapter != null) {
                        // The kind numbers given to the adapter callbacks select the handleFriend
                        // branch: 0 invites to a game, 1 opens chat, 2 opens the profile, 3 asks
                        // before removing.
                        listenerAdapter.onPlayClick = new FriendsFragmentActions(friendsFragment, 0);
                    }
                    if (listenerAdapter != null) {
                        listenerAdapter.onChatClick = new FriendsFragmentActions(friendsFragment, 1);
                    }
                    if (listenerAdapter != null) {
                        listenerAdapter.onProfileClick = new FriendsFragmentActions(friendsFragment, 2);
                    }
                    if (listenerAdapter != null) {
                        listenerAdapter.onItemLongClick = new FriendsFragmentActions(friendsFragment, 3);
                    }
                }
                return unit;
        }
    }

    public final void handleFriend(Friend friend) {
        Intrinsics.checkNotNullParameter(friend, "friend");
        switch (this.kind) {
            case 0:
                Dialog loadingDialog = this.fragment.loadingDialog;
                if (loadingDialog != null) {
                    // The loading dialog is shown before the invite check and is left for the
                    // result handler to deal with.
                    loadingDialog.show();
                }
                // The inviter id comes from the stored player, and the outcome goes to a
                // DialogResultHandler built with the fragment and this friend.
                new CoinRepository().inviteFriend(friend, this.fragment.playerModel.getUserId(), new DialogResultHandler(3, this.fragment, friend));
                return;
            case 1:
                FriendsFragment friendsFragment = this.fragment;
                String chatRoom = friend.getChatRoom();
                String uid = friend.getUid();
                Intrinsics.checkNotNullParameter(chatRoom, "room");
                Intrinsics.checkNotNullParameter(uid, "receiverId");
                // The friend's chat room and uid become the chat directions' arguments, and
                // navigation goes through the fragment's own navigate method.
                friendsFragment.navigate(new ActionToChat(chatRoom, uid));
                return;
            case 2:
                String profileUid = friend.getUid();
                Intrinsics.checkNotNullParameter(profileUid, "userId");
                this.fragment.navigate(new ActionToUsersProfile(profileUid));
                return;
            default:
                DialogFactory dialogFactory = new DialogFactory(this.fragment.requireContext());
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Nothing is removed at this point. The dialog is shown with the current player
                // and the friend, and an ActionBlock built with the fragment and friend is one of
                // its callbacks.
                dialogFactory.createRemoveFriendDialog(layoutInflater, this.fragment.playerModel, friend, UnitAction.TWO, new ActionBlock(4, this.fragment, friend)).show();
                return;
        }
    }
}
