/*
 * Handles taps on a user's profile screen, with the action chosen by mode. Mode 0 navigates back,
 * mode 1 sends a game challenge, mode 2 opens a chat with the friend, mode 3 removes a friend or
 * sends a friend request, and any other mode shows a cup dialog for the viewed player. Modes 1 and
 * 2 run the same guards in the same order: empty user id, equal ids, no friend and chat
 * limitation. Each guard shows a message and stops before the action. All state read here, such as
 * currentPlayer, currentUserId, friend, dialog and binding, lives on the fragment.
 */
package app.fragment.handlers;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import ads.DialogResultHandler;
import callbacks.FriendActionCallback;
import repository.CoinRepository;
import app.dialogs.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import cup.CupDialogFragment;
import factories.CupDialogFactory;
import wb.GameScreenModule;

public final class UsersProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final UsersProfileFragment fragment;

    public UsersProfileClickListener(UsersProfileFragment usersProfileFragment, int mode) {
        this.mode = mode;
        this.fragment = usersProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UsersProfileFragment usersProfileFragment = fragment;
                int defaultFlag = UsersProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(usersProfileFragment, "this$0");
                // navigateUp returns to the previous destination on the back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(usersProfileFragment).navigateUp();
                break;


            case 1:
                UsersProfileFragment usersProfileFragment2 = fragment;
                int defaultFlag2 = UsersProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(usersProfileFragment2, "this$0");
                // An empty user id on currentPlayer gets the login prompt before any other check.
                if (usersProfileFragment2.currentPlayer.getUserId().length() == 0) {
                    usersProfileFragment2.showLoginPrompt();
                    break;
                } else if (Intrinsics.areEqual(usersProfileFragment2.currentPlayer.getUserId(), usersProfileFragment2.currentUserId)) {
                    // showMessage needs the tapped view, so a null view throws here.
                    Intrinsics.checkNotNull(view);
                    String string = usersProfileFragment2.getString(R.string.challenge_yourself_to_a_game);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    usersProfileFragment2.showMessage(view, string);
                    break;
                } else if (usersProfileFragment2.friend == null) {
                    Intrinsics.checkNotNull(view);
                    // friendName fills the placeholder of the not-on-friend-list message.
                    String string2 = usersProfileFragment2.getString(R.string.isn_t_on_your_friend_list_yet, usersProfileFragment2.friendName);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    usersProfileFragment2.showMessage(view, string2);
                    break;
                } else if (usersProfileFragment2.currentPlayer.getLimitation().getChatLimitation()) {
                    usersProfileFragment2.showChatLimited();
                    break;
                } else {
                    Dialog dialog = usersProfileFragment2.dialog;
                    if (dialog != null) {
                        // The dialog, if set, is shown before the invite call; ChallengeListener
                        // receives the fragment, view and friend for the result.
                        dialog.show();
                    }
                    Friend friend = usersProfileFragment2.friend;
                    if (friend != null) {
                        new CoinRepository().inviteFriend(friend, usersProfileFragment2.currentPlayer.getUserId(), new ChallengeListener(usersProfileFragment2, view, friend));
                    }
                    break;
                }


            case 2:
                UsersProfileFragment usersProfileFragment3 = fragment;
                int defaultFlag3 = UsersProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(usersProfileFragment3, "this$0");
                if (usersProfileFragment3.currentPlayer.getUserId().length() == 0) {
                    usersProfileFragment3.showLoginPrompt();
                    break;
                } else if (Intrinsics.areEqual(usersProfileFragment3.currentPlayer.getUserId(), usersProfileFragment3.currentUserId)) {
                    Intrinsics.checkNotNull(view);
                    String string3 = usersProfileFragment3.getString(R.string.trying_to_chat_with_yourself);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    usersProfileFragment3.showMessage(view, string3);
                    break;
                } else if (usersProfileFragment3.friend == null) {
                    Intrinsics.checkNotNull(view);
                    String string4 = usersProfileFragment3.getString(R.string.isn_t_on_your_friend_list_yet, usersProfileFragment3.friendName);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    usersProfileFragment3.showMessage(view, string4);
                    break;
                } else if (usersProfileFragment3.currentPlayer.getLimitation().getChatLimitation()) {
                    usersProfileFragment3.showChatLimited();
                    break;
                } else {
                    Friend friend2 = usersProfileFragment3.friend;
                    if (friend2 != null) {
                        // The chat is opened with the friend's chat room and uid.
                        usersProfileFragment3.openChat(new UsersProfileToChatAction(friend2.getChatRoom(), friend2.getUid()));
                    }
                    break;
                }


            case 3:
                UsersProfileFragment usersProfileFragment4 = fragment;
                int defaultFlag4 = UsersProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(usersProfileFragment4, "this$0");
                GameScreenModule gameScreenModule = usersProfileFragment4.binding;
                Intrinsics.checkNotNull(gameScreenModule);
                ((ImageButton) gameScreenModule.hintButton).setImageResource(R.drawable.selector_button_add_icon);
                GameScreenModule gameScreenModule2 = usersProfileFragment4.binding;
                Intrinsics.checkNotNull(gameScreenModule2);
                ((ImageButton) gameScreenModule2.hintButton).setBackground(ContextCompat.getDrawable(usersProfileFragment4.requireContext(), R.drawable.selector_button_add_friend));
                GameScreenModule gameScreenModule3 = usersProfileFragment4.binding;
                Intrinsics.checkNotNull(gameScreenModule3);
                ((ImageButton) gameScreenModule3.hintButton).setSelected(false);
                if (usersProfileFragment4.currentPlayer.getUserId().length() == 0) {
                    usersProfileFragment4.showLoginPrompt();
                    break;
                } else if (usersProfileFragment4.currentPlayer.getLimitation().getChatLimitation()) {
                    usersProfileFragment4.showChatLimited();
                    break;
                } else {
                    Friend friend3 = usersProfileFragment4.friend;
                    if (friend3 != null) {
                        DialogFactory dialogFactory = new DialogFactory(usersProfileFragment4.requireContext());
                        LayoutInflater layoutInflater = usersProfileFragment4.getLayoutInflater();
                        PlayerModel playerModel = usersProfileFragment4.currentPlayer;
                        Intrinsics.checkNotNull(layoutInflater);
                        // With a friend, a remove-friend dialog opens; UnitFunction.oneArg is
                        // passed as a callback that does nothing, and FriendActionCallback mode 2
                        // receives the friend and view.
                        dialogFactory.createRemoveFriendDialog(layoutInflater, playerModel, friend3, UnitFunction.oneArg, new FriendActionCallback(usersProfileFragment4, friend3, view, 2)).show();
                        break;
                    } else {
                        String str = usersProfileFragment4.currentUserId;
                        // Without a friend, a request is sent with currentUserId as the last id; a
                        // null currentUserId sends nothing and shows nothing.
                        if (str != null) {
                            CoinRepository coinRepository = new CoinRepository();
                            PlayerModel playerModel2 = usersProfileFragment4.currentPlayer;
                            coinRepository.sendFriendRequest(playerModel2, playerModel2.getUserId(), str, usersProfileFragment4.requireContext(), new DialogResultHandler(1, usersProfileFragment4, view));
                        }
                        break;
                    }
                }


            default:
                UsersProfileFragment usersProfileFragment5 = fragment;
                int defaultFlag5 = UsersProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(usersProfileFragment5, "this$0");
                // The dialog built depends on the viewed player's cup value, and it is shown on
                // the parent fragment manager under its own tag.
                CupDialogFragment popupDialog = CupDialogFactory.create(usersProfileFragment5.viewedPlayer.getPlayerPoint().getCup());
                popupDialog.show(usersProfileFragment5.getParentFragmentManager(), popupDialog.TAG);
                break;
        }
    }
}
