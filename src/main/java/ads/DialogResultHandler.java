/*
 * Routes two-argument dialog results to one of five screen reactions chosen by kind, with target
 * and payload holding what each reaction needs. invoke casts the arguments and sends kinds 0, 1
 * and any kind above 3 to onResult as a message and a success flag. It sends kinds 2 and 3 to
 * onInviteResult as online and invite-acceptance flags. Each method switches on kind again, so
 * kind must match the types of target and payload. Kind 0 expects a Function2 and a DialogFactory,
 * kind 1 a UsersProfileFragment and a View, kind 2 a ChatFragment and a Friend, kind 3 a
 * FriendsFragment and a Friend, and higher kinds an IconShoppingFragment and a Lazy.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.fragment.friends.ChatFragment;
import com.renvotra.connectfourgame.fragment.friends.FriendsFragment;
import com.renvotra.connectfourgame.fragment.icon.IconShoppingFragment;
import com.renvotra.connectfourgame.model.Friend;

import app.dialogs.DialogFactory;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.friends.ActionToInviteGame;
import app.friends.ChatToInviteGameAction;
import app.state2.InviteViewModel;

public final class DialogResultHandler extends Lambda implements Function2 {
    /**
     * Object the reaction acts on; its real type depends on kind and is cast on use, so a mismatch
     * fails with ClassCastException.
     */
    public final Object target;
    /**
     * Second piece of context for the reaction, such as the View, Friend or Lazy; cast on use like
     * target.
     */
    public final Object payload;
    public final int kind;

    public DialogResultHandler(int kind, Object target, Object payload) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Arguments are cast without checks: a null second argument, or a non-Boolean where a flag is
     * expected, throws before any reaction runs.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResult((String) first, ((Boolean) second).booleanValue());
                break;
            case 1:
                onResult((String) first, ((Boolean) second).booleanValue());
                break;
            case 2:
                onInviteResult(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
                break;
            case 3:
                onInviteResult(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
                break;
            // Any kind outside 0 to 3, for example 4, reaches onResult and lands in its default
            // branch.
            default:
                onResult((String) first, ((Boolean) second).booleanValue());
                break;
        }
        return unit;
    }

    /**
     * Only kinds 0 and 1 have their own branch; every other kind, including 2 and 3 if this is
     * called directly, is handled as the icon shop case.
     */
    public final void onResult(String resultMessage, boolean isSuccess) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: on success the callback gets true with a localized confirmation and
                // resultMessage is dropped; on failure it gets false with resultMessage unchanged.
                Intrinsics.checkNotNullParameter(resultMessage, "message");
                if (isSuccess) {
                    Function2 callback = (Function2) target;
                    Boolean success = Boolean.TRUE;
                    // The confirmation text comes from the DialogFactory's stored context, not
                    // from the caller's message.
                    String string = ((DialogFactory) payload).context.getString(R.string.country_name_updated_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    callback.invoke(success, string);
                    return;
                }
                ((Function2) target).invoke(Boolean.FALSE, resultMessage);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(resultMessage, "message");
                // Kind 1: the loading dialog is closed first whatever the outcome, and the viewed
                // player is rebound in both branches.
                UsersProfileFragment usersProfileFragment = (UsersProfileFragment) target;
                Dialog dialog = usersProfileFragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isSuccess) {
                    View view = (View) payload;
                    Intrinsics.checkNotNullExpressionValue(view, "$view");
                    // The success snackbar needs an attached fragment; when the fragment is
                    // detached the snackbar is skipped, but the rebind below still runs.
                    if (usersProfileFragment.isAdded()) {
                        LayoutInflater inflater = usersProfileFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(view, inflater, resultMessage);
                    }
                    UsersProfileFragment.bindPlayer(usersProfileFragment, usersProfileFragment.viewedPlayer);
                    return;
                }
                View errorView = (View) payload;
                Intrinsics.checkNotNullExpressionValue(errorView, "$view");
                usersProfileFragment.showSnackbar(errorView, resultMessage);
                UsersProfileFragment.bindPlayer(usersProfileFragment, usersProfileFragment.viewedPlayer);
                return;
            default:
                // Other kinds: success shows a fixed localized message instead of resultMessage,
                // while failure shows resultMessage in an error snackbar.
                Intrinsics.checkNotNullParameter(resultMessage, "message");
                if (isSuccess) {
                    IconShoppingFragment iconShoppingFragment = (IconShoppingFragment) target;
                    String message = iconShoppingFragment.getString(R.string.enjoy_your_new_icon);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    if (iconShoppingFragment.isAdded()) {
                        View rootView = iconShoppingFragment.requireView();
                        LayoutInflater inflater = iconShoppingFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(rootView, inflater, message);
                    }
                    ((InviteViewModel) ((Lazy) payload).getValue()).pagerData.setValue(0);
                    return;
                }
                IconShoppingFragment iconShoppingFragment2 = (IconShoppingFragment) target;
                // A failure while detached shows nothing and returns.
                if (iconShoppingFragment2.isAdded()) {
                    View rootView2 = iconShoppingFragment2.requireView();
                    LayoutInflater inflater2 = iconShoppingFragment2.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
                    SnackbarMessagesKt.showErrorSnackbar(rootView2, inflater2, resultMessage);
                    return;
                }
                return;
        }
    }

    /**
     * The first flag is whether the friend is online and the second is whether they accept
     * invites; only when both are true does a game room start.
     */
    public final void onInviteResult(boolean isOnline, boolean acceptsInvites) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                // Offline is checked before invite settings, so a friend who is offline and also
                // has invites disabled gets the not-available message.
                if (isOnline && acceptsInvites) {
                    ChatFragment chatFragment = (ChatFragment) target;
                    // The room key joins the fixed prefix, the own user id and the friend uid with
                    // no separator: user u1 inviting friend f9 gives boardu1f9.
                    StringBuilder sb = new StringBuilder("board");
                    sb.append(chatFragment.currentPlayer.getUserId());
                    sb.append(((Friend) payload).getUid());
                    String room = sb.toString();
                    Intrinsics.checkNotNullParameter(room, "room");
                    chatFragment.navigate(new ChatToInviteGameAction(room));
                    return;
                } else if (!isOnline) {
                    ChatFragment chatFragment2 = (ChatFragment) target;
                    Dialog dialog = chatFragment2.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The message inserts the friend's username into a localized template.
                    String message = chatFragment2.getString(R.string.user_is_not_available, ((Friend) payload).getUsername());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ChatFragment.showMessage(chatFragment2, message);
                    return;
                } else {
                    ChatFragment chatFragment3 = (ChatFragment) target;
                    Dialog dialog2 = chatFragment3.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    String message2 = chatFragment3.getString(R.string.user_disabled_invitation, ((Friend) payload).getUsername());
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    ChatFragment.showMessage(chatFragment3, message2);
                    return;
                }
            default:
                // Kind 3, or any other kind reaching this branch, uses the same room rule and the
                // same offline-first order as the chat case, but with FriendsFragment's
                // playerModel and its own navigation action.
                if (isOnline && acceptsInvites) {
                    FriendsFragment friendsFragment = (FriendsFragment) target;
                    StringBuilder sb3 = new StringBuilder("board");
                    sb3.append(friendsFragment.playerModel.getUserId());
                    sb3.append(((Friend) payload).getUid());
                    String room2 = sb3.toString();
                    Intrinsics.checkNotNullParameter(room2, "room");
                    friendsFragment.navigate(new ActionToInviteGame(room2));
                    return;
                }
                // Fetched before the branch and passed, together with null and -1, to both warning
                // snackbars below.
                UnitFunctionConstants unitFunctionConstants = UnitFunctionConstants.FUNCTION_14;
                if (!isOnline) {
                    FriendsFragment friendsFragment2 = (FriendsFragment) target;
                    Dialog dialog3 = friendsFragment2.loadingDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    // Each lookup below that yields null ends the call silently, after the dialog
                    // has already been dismissed; the snackbar also requires the fragment to be
                    // added.
                    View view = friendsFragment2.getView();
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            String string = context.getString(R.string.user_is_not_available, ((Friend) payload).getUsername());
                            if (string != null) {
                                View rootView = friendsFragment2.requireView();
                                if (friendsFragment2.isAdded()) {
                                    LayoutInflater inflater = friendsFragment2.getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                                    SnackbarMessagesKt.showWarningSnackbar(rootView, inflater, string, null, -1, unitFunctionConstants);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the friend is online but not accepting invites.
                FriendsFragment friendsFragment3 = (FriendsFragment) target;
                Dialog dialog4 = friendsFragment3.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                View view2 = friendsFragment3.getView();
                if (view2 != null) {
                    Context context2 = view2.getContext();
                    if (context2 != null) {
                        String string2 = context2.getString(R.string.user_disabled_invitation, ((Friend) payload).getUsername());
                        if (string2 != null) {
                            View rootView2 = friendsFragment3.requireView();
                            if (friendsFragment3.isAdded()) {
                                LayoutInflater inflater2 = friendsFragment3.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
                                SnackbarMessagesKt.showWarningSnackbar(rootView2, inflater2, string2, null, -1, unitFunctionConstants);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
