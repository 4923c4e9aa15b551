/*
 * Wraps one of several UI actions as a no-argument Kotlin function, chosen by kind, with receiver
 * and arg giving the object the action runs on and its input. invoke with kind 0 builds a
 * preferences file location from a Context and a DataStoreDelegate and returns it; every other
 * kind runs perform and returns Unit. perform handles kind 1 (entering an invited game room), 2 (a
 * room-number dialog), 3 (a shop purchase) and, for any other value, removing a friend. Receiver
 * and arg are cast per branch, so a wrong pairing fails with a ClassCastException when the action
 * runs.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;
import com.renvotra.connectfourgame.fragment.ShoppingFragment;
import com.renvotra.connectfourgame.fragment.friends.FriendsFragment;
import com.renvotra.connectfourgame.model.Friend;


import ads.DialogDismissListener;
import ads.EnterClickListener;
import ads.UnitLambda;
import ads.SnackbarMessagesKt;

import app.dialogs.DialogFactory;
import app.fragment.handlers.MainMenuLambda;
import app.fragment.handlers.ShoppingAction;
import app.handlers.DispatchLambda;
import androidx.navigation.NavController;

import repository.CoinRepository;

import store.Product;

import firebase.database.DatabaseReference;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import products.ProductMapper;

import app.chat.ChatFriendBinding;

import kotlin.Unit;

public final class ActionBlock extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object arg;

    public ActionBlock(int kind, Object receiver, Object arg) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Runs the side-effecting action for kinds 1 to 3 and the fallback; kind 0 is handled by
     * invoke, which never calls perform for it.
     */
    public final void perform() {
        int kind = this.kind;
        Object arg = this.arg;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                {
                    Bundle bundle = new Bundle();
                    String room = (String) arg;
                    MainActivity mainActivity = (MainActivity) receiver;
                    // The room key is arg with the player's user id appended; for example room
                    // "abc" and user id "u42" give "abcu42".
                    bundle.putString("room", new StringBuilder(room).append(mainActivity.player.getUserId()).toString());
                    bundle.putInt("player_mode", 2);
                    NavController navController = mainActivity.navController;
                    // A missing navController stops the action before anything else changes:
                    // Intrinsics.A is called with the field name, then throw null raises a
                    // NullPointerException.
                    if (navController == null) {
                        Intrinsics.A("navController");
                        throw null;
                    }
                    navController.navigate(R.id.inviteGameFragment, bundle, null);
                    DatabaseReference databaseReference = mainActivity.databaseReference;
                    // The database call is skipped when no reference is set, but navigation has
                    // already happened and isActive is still cleared below.
                    if (databaseReference != null) {
                        databaseReference.r("invitingRoom").v("open");
                    }
                    mainActivity.isActive = false;
                    return;
                }
            case 2:
                {
                    MainMenuFragment mainMenuFragment = (MainMenuFragment) receiver;
                    DialogFactory dialogFactory = mainMenuFragment.alertDialogHelper;
                    if (dialogFactory == null) {
                        Intrinsics.A("alertDialogHelper");
                        throw null;
                    }
                    LayoutInflater layoutInflater = (LayoutInflater) arg;
                    MainMenuLambda onEnter = new MainMenuLambda(mainMenuFragment, 0);
                    Intrinsics.k(layoutInflater, "inflater");
                    View inflate = layoutInflater.inflate(R.layout.dialog_host_room_no, null, false);
                    // missingId is moved to each required child just before it is checked, so a
                    // failed check names the first absent view; if btnEnter is absent, the
                    // exception cites R.id.btnEnter.
                    int missingId = R.id.btnCancel;
                    TextView btnCancel = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.btnCancel);
                    if (btnCancel != null) {
                        missingId = R.id.btnEnter;
                        TextView btnEnter = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.btnEnter);
                        if (btnEnter != null) {
                            missingId = R.id.eTxtNumber;
                            TextInputEditText textInputEditText = (TextInputEditText) com.bumptech.glide.c_2.m(inflate,
                                    R.id.eTxtNumber);
                            if (textInputEditText != null) {
                                missingId = R.id.txtMessage;
                                TextView txtMessage = (TextView) com.bumptech.glide.c_2.m(inflate, R.id.txtMessage);
                                if (txtMessage != null) {
                                    // All four children were found, and together with the root
                                    // LinearLayout they form the binding the dialog is built from.
                                    ChatFriendBinding chatFriendBinding = new ChatFriendBinding((LinearLayout) inflate, btnCancel, btnEnter, textInputEditText, txtMessage);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogFactory.context);
                                    LinearLayout root;
                                    switch (14) {
                                        case 14:
                                            root = (LinearLayout) chatFriendBinding.root;
                                            break;
                                        default:
                                            root = (LinearLayout) chatFriendBinding.root;
                                            break;
                                    }
                                    builder.setView(root);
                                    AlertDialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent window background leaves only the inflated
                                        // layout's own background visible.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    // The enter listener receives the binding, the factory, the
                                    // onEnter lambda and the dialog, while the cancel listener
                                    // receives only the dialog.
                                    dialog.setCancelable(true);
                                    ((TextView) chatFriendBinding.btnEnter).setOnClickListener(new EnterClickListener(chatFriendBinding, dialogFactory, onEnter, dialog, 0));
                                    ((TextView) chatFriendBinding.btnCancel).setOnClickListener(new DialogDismissListener(dialog, 3));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a required child is absent; the ID is turned into its
                    // resource name for the message.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 3:
                {
                    ShoppingFragment shoppingFragment = (ShoppingFragment) receiver;
                    // An empty user id skips every coin check and purchase and only shows the
                    // login prompt.
                    if (shoppingFragment.playerModel.getUserId().length() == 0) {
                        shoppingFragment.showLoginRequired();
                    } else {
                        Product bronzePack = Product.BRONZE_PACK;
                        Product product = (Product) arg;
                        // Checks run in order: bronze below 40000 coins, silver below 60000, then
                        // bronze and silver with enough coins. Silver with 50000 coins shows the
                        // insufficient-coins snackbar, while bronze with 50000 goes on to the
                        // ownership check. Any other product matches no branch, and nothing
                        // happens.
                        if (bronzePack == product && shoppingFragment.playerModel.getPlayerPoint().getCoin() < 40000) {
                            View view = shoppingFragment.T();
                            LayoutInflater inflater = shoppingFragment.getLayoutInflater();
                            Intrinsics.j(inflater, "getLayoutInflater(...)");
                            String message = shoppingFragment.getString(R.string.insufficient_coins);
                            Intrinsics.j(message, "getString(...)");
                            SnackbarMessagesKt.showErrorSnackbar(view, inflater, message);
                        } else {
                            Product silverPack = Product.SILVER_PACK;
                            if (silverPack == product && shoppingFragment.playerModel.getPlayerPoint().getCoin() < 60000) {
                                View view = shoppingFragment.T();
                                LayoutInflater inflater = shoppingFragment.getLayoutInflater();
                                Intrinsics.j(inflater, "getLayoutInflater(...)");
                                String message = shoppingFragment.getString(R.string.insufficient_coins);
                                Intrinsics.j(message, "getString(...)");
                                SnackbarMessagesKt.showErrorSnackbar(view, inflater, message);
                            } else if (bronzePack == product && shoppingFragment.playerModel.getPlayerPoint().getCoin() >= 40000) {
                                // Pro status 1 or above counts as already owning bronze, and
                                // silver needs 2, so status 1 blocks bronze but lets silver go on
                                // to purchase.
                                if (shoppingFragment.playerModel.getUserProStatus() >= 1) {
                                    String message = shoppingFragment.getString(R.string.you_already_own_this_item);
                                    Intrinsics.j(message, "getString(...)");
                                    ShoppingFragment.showBanner(shoppingFragment, true, message);
                                } else {
                                    // A new repository is made for each purchase, with the pack
                                    // level looked up by name and ShoppingAction code 2 as the
                                    // last argument; the silver branch uses code 3.
                                    CoinRepository coinRepository = new CoinRepository();
                                    String userId = shoppingFragment.playerModel.getUserId();
                                    coinRepository.purchase(userId, ProductMapper.getPackLevel("bronze_pack"), new ShoppingAction(shoppingFragment, 2));
                                }
                            } else if (silverPack == product && shoppingFragment.playerModel.getPlayerPoint().getCoin() >= 60000) {
                                if (shoppingFragment.playerModel.getUserProStatus() >= 2) {
                                    String message = shoppingFragment.getString(R.string.you_already_own_this_item);
                                    Intrinsics.j(message, "getString(...)");
                                    ShoppingFragment.showBanner(shoppingFragment, true, message);
                                } else {
                                    CoinRepository coinRepository = new CoinRepository();
                                    String userId = shoppingFragment.playerModel.getUserId();
                                    coinRepository.purchase(userId, ProductMapper.getPackLevel("silver_pack"), new ShoppingAction(shoppingFragment, 3));
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    FriendsFragment friendsFragment = (FriendsFragment) receiver;
                    // The action runs only for a non-empty userId; otherwise it does nothing.
                    if (friendsFragment.userId.length() > 0) {
                        CoinRepository coinRepository = friendsFragment.firebaseUserHelper;
                        if (coinRepository == null) {
                            Intrinsics.A("firebaseUserHelper");
                            throw null;
                        }
                        Friend friend = (Friend) arg;
                        // removeFriend is called twice with the two ids swapped: first friend then
                        // user with a shared list callback, then user then friend with a
                        // DispatchLambda that also carries the friend.
                        coinRepository.removeFriend(friend.getUid(), friendsFragment.userId, UnitLambda.LIST_CALLBACK);
                        CoinRepository userHelper = friendsFragment.firebaseUserHelper;
                        if (userHelper == null) {
                            Intrinsics.A("firebaseUserHelper");
                            throw null;
                        }
                        userHelper.removeFriend(friendsFragment.userId, friend.getUid(), new DispatchLambda(5, friendsFragment, friend));
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.receiver;
                    Intrinsics.j(context, "applicationContext");
                    // arg here is the DataStoreDelegate. Its fileName plus the fixed suffix names
                    // the file, so "settings" becomes datastore/settings.preferences_pb under the
                    // application context's files directory.
                    String name = ((DataStoreDelegate) arg).fileName;
                    Intrinsics.k(name, "name");
                    String fileName = name + ".preferences_pb";
                    Intrinsics.k(fileName, "fileName");
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
                }
            // Every remaining kind goes through perform, so the result is Unit rather than a
            // value.
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
