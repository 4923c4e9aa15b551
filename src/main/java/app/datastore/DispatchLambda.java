/*
 * One Function1 class serves as many different one-argument callbacks: lambdaId picks the
 * behaviour and target is the object acted on, cast in each case to the type that case expects.
 * invoke is the entry point. It routes ids 5 to 9 to onPlayerModel, sends id 0 and any id outside
 * 1 to 14 to onError, and handles the rest inline. Player-model cases copy a fresh PlayerModel
 * into a fragment and refresh its views, and error cases release or cancel the target. The
 * remaining cases answer queries, show or hide a dialog, switch a pager page or send a
 * password-reset email, and only cases 1, 2, 3, 12, 13 and 14 return something other than Unit.
 */
package app.datastore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BoardViews;

import ads.DialogButtonListener;
import ads.PermissionDismissListener;
import ads.UnitFunctionConstants;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.fragment.friends.FriendsViewPagerFragment;
import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;
import com.renvotra.connectfourgame.fragment.game.TwoPlayerFragment;
import com.renvotra.connectfourgame.fragment.icon.IconShoppingFragment;
import com.renvotra.connectfourgame.fragment.icon.IconUpdateViewPagerFragment;
import com.renvotra.connectfourgame.fragment.launcher.EmailSignInFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;

import app.dialogs.DialogFactory;

import images.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.u0_2;

import databinding.ChatFriendBinding;

import app.friends.PermissionActions;

import dynamite.DynamiteUtils;

import auth.listeners.VerificationEmailListener;

import tabs.FriendsPagerBinding;

import app.datastore.j_2;
import app.datastore.m0_2;
import kotlin.text.StringsKt;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, onPlayerModel and onError; target must have the type that
     * branch casts it to, or the cast throws ClassCastException.
     */
    public final int lambdaId;
    public final Object target;

    public DispatchLambda(Object target, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.target = target;
    }

    /**
     * Handles ids 5 to 9, with id 9 landing in the default branch; every branch ignores a null
     * model, so the fragment keeps its previous model.
     */
    public final void onPlayerModel(PlayerModel playerModel) {
        switch (this.lambdaId) {
            case 5:
                if (playerModel != null) {
                    ((UsersProfileFragment) this.target).currentPlayer = playerModel;
                }
                return;
            case 6: {
                FriendsViewPagerFragment friendsViewPagerFragment = (FriendsViewPagerFragment) this.target;
                // isAdded guards the binding and requireContext calls below, which would throw for
                // a detached fragment.
                if (friendsViewPagerFragment.isAdded() && playerModel != null) {
                    friendsViewPagerFragment.currentPlayer = playerModel;
                    List<Friend> friends = playerModel.getFriends();
                    int size;
                    if (friends != null) {
                        // Counts friends whose getMassageSeen flag is false; a null friend list
                        // counts as zero.
                        ArrayList unseenFriends = new ArrayList<>();
                        for (Friend friend : friends) {
                            if (!friend.getMassageSeen()) {
                                unseenFriends.add(friend);
                            }
                        }
                        size = unseenFriends.size();
                    } else {
                        size = 0;
                    }
                    List<String> friendRequestReceived = playerModel.getFriendRequestReceived();
                    int size2 = friendRequestReceived != null ? friendRequestReceived.size() : 0;
                    FriendsPagerBinding friendsPagerBinding = friendsViewPagerFragment.binding;
                    Intrinsics.checkNotNull(friendsPagerBinding);
                    // Tab 0 shows the unseen-message count and tab 1 the received-request count,
                    // and a zero count removes that tab's badge. For example, 3 unseen and 0
                    // requests put badge 3 on tab 0 and clear tab 1.
                    int[] counts = {size, size2};
                    for (int position = 0; position < counts.length; position++) {
                        TabLayout.Tab tab = ((TabLayout) friendsPagerBinding.tabLayout).getTabAt(position);
                        if (tab != null && counts[position] != 0) {
                            tab.getOrCreateBadge().setNumber(counts[position]);
                        } else if (tab != null) {
                            tab.removeBadge();
                        }
                    }
                    // 604800000 ms is one week.
                    boolean requestDue = ((Number) DynamiteUtils.getPreference(Long.valueOf(0L), "PermissionRequestedDate")).longValue()
                            + 604800000 < System.currentTimeMillis();
                    // The stored PermissionRequestedDate defaults to 0, so a user never asked is
                    // always due; the prompt also needs API 33 or later, where POST_NOTIFICATIONS
                    // is a runtime permission.
                    boolean supportsPermission = Build.VERSION.SDK_INT >= 33;
                    // Reads the model assigned above; an empty user id skips the prompt.
                    boolean hasUserId = friendsViewPagerFragment.currentPlayer.getUserId().length() > 0;
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) once granted, so the
                    // dialog appears only while the permission is still not granted.
                    if (requestDue && supportsPermission && hasUserId && ContextCompat.checkSelfPermission(friendsViewPagerFragment.requireContext(),
                            "android.permission.POST_NOTIFICATIONS") != 0) {
                        Context context = friendsViewPagerFragment.requireContext();
                        new DialogFactory(context);
                        LayoutInflater inflater = friendsViewPagerFragment.getLayoutInflater();
                        PermissionActions grantAction = new PermissionActions(friendsViewPagerFragment, 0);
                        UnitFunctionConstants cancelAction = UnitFunctionConstants.FUNCTION_0;
                        View view = inflater.inflate(R.layout.dialog_notfication_permission, null, false);
                        // missingId moves to each next required view only after the previous one
                        // is found, so a null lookup leaves it naming the first absent view for
                        // the exception thrown after the chain.
                        int missingId = R.id.btnCancel;
                        View cancelButton = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnCancel);
                        if (cancelButton != null) {
                            missingId = R.id.btnGrant;
                            View grantButton = (TextView) com.bumptech.glide.c_2.m(view, R.id.btnGrant);
                            if (grantButton != null) {
                                missingId = R.id.txtMessage1;
                                if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage1) != null) {
                                    missingId = R.id.txtMessage2;
                                    if ((TextView) com.bumptech.glide.c_2.m(view, R.id.txtMessage2) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setView(layout);
                                        AlertDialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Clears the default dialog window background so only
                                            // the inflated layout's own drawing shows.
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        dialog.setCancelable(true);
                                        // Both buttons receive the dialog along with their action:
                                        // grant runs PermissionActions for this fragment, and
                                        // cancel runs a shared constant function.
                                        grantButton.setOnClickListener(new DialogButtonListener(grantAction, dialog, 18));
                                        cancelButton.setOnClickListener(new DialogButtonListener(cancelAction, dialog, 19));
                                        dialog.setOnDismissListener(new PermissionDismissListener());
                                        dialog.show();
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                return;
            }
            case 7: {
                OnePlayerFragment onePlayerFragment = (OnePlayerFragment) this.target;
                // v() must report true, as well as the model being non-null, before the binding is
                // touched.
                if (onePlayerFragment.v() && playerModel != null) {
                    onePlayerFragment.playerModel = playerModel;
                    BoardViews boardViews = onePlayerFragment.binding;
                    Intrinsics.checkNotNull(boardViews);
                    ShapeableImageView localPlayerImg = boardViews.imgPlayer1;
                    Intrinsics.checkNotNullExpressionValue(localPlayerImg, "localPlayerImg");
                    // Shows the player's chosen icon in the first player's image view.
                    ImageLoader.loadIcon(localPlayerImg, playerModel.getPlayerDetails().getIconId());
                }
                return;
            }
            case 8:
                if (playerModel != null) {
                    ((TwoPlayerFragment) this.target).playerModel = playerModel;
                }
                return;
            default:
                if (playerModel != null) {
                    IconShoppingFragment iconShoppingFragment = (IconShoppingFragment) this.target;
                    iconShoppingFragment.playerModel = playerModel;
                    // Copies the model's icon list into selectedIcons alongside the model itself.
                    iconShoppingFragment.selectedIcons = playerModel.getPlayerDetails().getListOfIcons();
                }
                return;
        }
    }

    /**
     * Handles id 0, id 15 and every other id that invoke routes here; any such id besides 0 and 15
     * expects a CancellationTokenSource target.
     */
    public final void onError(Throwable error) {
        switch (this.lambdaId) {
            case 0: {
                if (error != null) {
                    ((m0_2) this.target).g.g(new j_2(error));
                }
                Object lock = m0_2.k;
                m0_2 store = (m0_2) this.target;
                // m0_2.j is static and shared by all instances, so the entry keyed by the target's
                // absolute file path is removed while holding the shared static lock k.
                synchronized (lock) {
                    m0_2.j.remove(store.c().getAbsolutePath());
                }
                return;
            }
            case 15:
                ((bg.h_2) this.target).d();
                return;
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }

    @Override
    public final Object invoke(Object t) {
        Object target = this.target;
        switch (this.lambdaId) {
            case 0:
                onError((Throwable) t);
                break;
            case 1: {
                // Only the entry's value is used, and it must be a View; the key plays no part.
                Map.Entry entry = (Map.Entry) t;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable names = (Iterable) (Collection) target;
                View value = (View) entry.getValue();
                WeakHashMap viewMap = u0_2.a;
                return ze.n_2.E(names, o0.i0_2.k(value));
            }
            case 2: {
                String key = (String) t;
                Intrinsics.checkNotNullParameter(key, "key");
                r1.c0_2 link = (r1.c0_2) target;
                // Gathers each query's b names, then passes them with the path names d and
                // link.k's list through ze.n_2.P; the result is true when key does not appear
                // there and false when it does.
                ArrayList pathNames = link.d;
                Iterable queryValues = (Iterable) ((Map) link.h_3.getValue()).values();
                ArrayList queryNames = new ArrayList<>();
                for (r1.z_2 query : (Iterable<r1.z_2>) queryValues) {
                    kotlin.collections.CollectionsKt.addAll(queryNames, query.b);
                }
                ArrayList names = ze.n_2.P(queryNames, pathNames);
                return !ze.n_2.P((Iterable) (List) link.k.getValue(), names).contains(key);
            }
            case 3: {
                r1.l_2 entry = (r1.l_2) t;
                Intrinsics.checkNotNullParameter(entry, "entry");
                t1.m_2 owner = (t1.m_2) target;
                // Builds a new t1.j_2 for every entry, each tied to the same owner.
                return new t1.j_2(owner, entry);
            }
            case 4: {
                boolean booleanValue = ((Boolean) t).booleanValue();
                Dialog alertDialog = (AlertDialog) target;
                // true dismisses the dialog, false shows it.
                if (booleanValue) {
                    alertDialog.dismiss();
                    break;
                } else {
                    alertDialog.show();
                    break;
                }
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                onPlayerModel((PlayerModel) t);
                break;
            case 10: {
                Integer num = (Integer) t;
                IconUpdateViewPagerFragment iconUpdateViewPagerFragment = (IconUpdateViewPagerFragment) target;
                ChatFriendBinding iconPagerBinding = iconUpdateViewPagerFragment.binding;
                Intrinsics.checkNotNull(iconPagerBinding);
                ((ViewPager2) iconPagerBinding.viewPager).setCurrentItem(num.intValue());
                break;
            }
            case 11: {
                String email = (String) t;
                Intrinsics.checkNotNullParameter(email, "email");
                EmailSignInFragment emailSignInFragment = (EmailSignInFragment) target;
                FirebaseAuth firebaseAuth = emailSignInFragment.auth;
                // auth is a late-initialised property: if it was never set, this throws
                // UninitializedPropertyAccessException instead of calling Firebase.
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                firebaseAuth.sendPasswordResetEmail(email)
                        .addOnCompleteListener(new VerificationEmailListener(emailSignInFragment, 1));
                break;
            }
            case 12:
                // A reference comparison lets a collection that contains itself print a
                // placeholder instead of recursing into its own toString.
                return t == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(t);
            case 13: {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) t;
                Intrinsics.checkNotNullParameter(range, "it");
                // Returns the characters covered by the inclusive range, so range 1..3 of "abcde"
                // gives "bcd".
                return StringsKt.substring((CharSequence) target, range);
            }
            case 14: {
                Throwable error = (Throwable) t;
                Function1 factory = (Function1) target;
                Object copy;
                try {
                    // If the factory throws, or returns null so that getMessage throws, the catch
                    // records a failure and the method returns null.
                    Throwable created = (Throwable) factory.invoke(error);
                    copy = created;
                    // Keep the copy only if it carries the original message.
                    if (!Intrinsics.areEqual(error.getMessage(), created.getMessage())
                            && !Intrinsics.areEqual(created.getMessage(), error.toString())) {
                        copy = null;
                    }
                } catch (Throwable th) {
                    copy = ResultKt.createFailure(th);
                }
                // Example: an original with message "x" and a copy with message "x" returns the
                // copy; a copy with message "y" is dropped unless "y" equals the original's
                // toString().
                return (Throwable) (!(copy instanceof Result.Failure) ? copy : null);
            }
            default:
                // Ids not matched above, including 15 and negative ones, go to onError.
                onError((Throwable) t);
                break;
        }
        return Unit.INSTANCE;
    }
}
