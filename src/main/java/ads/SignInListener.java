/*
 * Handles three kinds of snapshot read, chosen by mode. Mode 0 drops every Friend whose uid equals
 * uid and passes the shortened list under the key friends; mode 1 appends uid to
 * friendRequestReceived, the second step of a request begun in FriendRequestListener; the
 * remaining mode, set by the fragment constructor, finishes a Google sign-in by either resuming a
 * known user or building a User from the account and device locale. The Object fields target and
 * extra are cast per mode, so the mode must match what the constructor was given.
 */
package ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.launcher.SignInFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.User;

import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.handler.TaskHandler;

import java.util.List;
import java.util.Locale;

public final class SignInListener implements ValueEventListener {
    /**
     * 0 and 1 come from the generic constructor and the fragment constructor sets 2; any value
     * other than 0 or 1 takes the sign-in branch and casts target to SignInFragment.
     */
    public final int mode;
    /**
     * Holds the callback or the SignInFragment, while extra holds a context or the
     * GoogleSignInAccount, depending on the constructor.
     */
    public final Object target;
    public final String uid;
    public final Object extra;
    public final DatabaseReference ref;

    /**
     * Nothing ties flags to the argument types; a mismatch surfaces later as a ClassCastException
     * in a handler.
     */
    public SignInListener(DatabaseReference ref, String uid, Function callback, Object context, int flags) {
        this.mode = flags;
        this.ref = ref;
        this.uid = uid;
        this.target = callback;
        this.extra = context;
    }

    public SignInListener(SignInFragment target, String userId, GoogleSignInAccount account, DatabaseReference ref) {
        this.mode = 2;
        this.target = target;
        this.uid = userId;
        this.extra = account;
        this.ref = ref;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                PlayerModel sender = snapshot.getValue(PlayerModel.class);
                List<Friend> existingFriends = sender != null ? sender.getFriends() : null;
                List mutableList = existingFriends != null
                        ? CollectionsKt.toMutableList(existingFriends)
                        : null;
                if (mutableList != null) {
                    // removeIf drops all matches, not just the first. Example: friends [a, b, a]
                    // with uid a leave [b].
                    mutableList.removeIf(new FilterPredicate(friend -> ((Friend) friend).getUid().equals(this.uid)));
                }
                // A null PlayerModel or friends list yields null, which is still passed on and
                // handed to SentListCompleteListener.
                List<Friend> updatedFriends = mutableList != null ? CollectionsKt.toList(mutableList) : null;
                Task updateTask = this.ref.r("friends").v(updatedFriends);
                updateTask.addOnCompleteListener(new SentListCompleteListener(updatedFriends, (Function1) this.target));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                PlayerModel receiver = snapshot.getValue(PlayerModel.class);
                List<String> receivedRequests = receiver != null ? receiver.getFriendRequestReceived() : null;
                List mutableIds = receivedRequests != null
                        ? CollectionsKt.toMutableList(receivedRequests)
                        : null;
                if (mutableIds != null) {
                    // No containment check is made here, so an id already present is appended
                    // again.
                    mutableIds.add(this.uid);
                }
                List<String> finalIds = mutableIds != null ? CollectionsKt.toList(mutableIds) : null;
                Task task = this.ref.r("friendRequestReceived").v(finalIds);
                // The callback and the context travel on to TaskHandler with code 2.
                task.addOnCompleteListener(new TaskHandler(2, this.target, this.extra));
                return;

            default:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                boolean hasAccount = snapshot.a();
                SignInFragment fragment = (SignInFragment) this.target;
                // The welcome message appears only when the view, its context and the string are
                // all present, but completeSignIn runs either way, so a fragment without a view
                // still finishes signing in.
                if (hasAccount) {
                    View view = fragment.getView();
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            String message = context.getString(R.string.welcome_back);
                            if (message != null) {
                                int i2 = SignInFragment.version;
                                fragment.showWarningDialog(message);
                            }
                        }
                    }
                    int i3 = SignInFragment.version;
                    fragment.completeSignIn(this.uid);
                } else {
                    // Each missing account field becomes an empty string, so the User never holds
                    // null for email, names or display name.
                    String userId = this.uid;
                    GoogleSignInAccount account = (GoogleSignInAccount) this.extra;
                    String email = account.e;
                    if (email == null) {
                        email = "";
                    }
                    String firstName = account.C;
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName = account.D;
                    if (lastName == null) {
                        lastName = "";
                    }
                    String displayName = account.d;
                    if (displayName == null) {
                        displayName = "";
                    }
                    Fragment wrappedFragment = (SignInFragment) this.target;
                    View fragView = wrappedFragment.getView();
                    // Any null along the view-to-locale chain leaves the country empty. Example: a
                    // primary locale of en_US gives US, while a locale with no region gives an
                    // empty string from getCountry.
                    String countryCode = null;
                    if (fragView != null) {
                        Context ctx = fragView.getContext();
                        if (ctx != null) {
                            Context appContext = ctx.getApplicationContext();
                            if (appContext != null) {
                                Resources resources = appContext.getResources();
                                if (resources != null) {
                                    Configuration config = resources.getConfiguration();
                                    if (config != null) {
                                        LocaleList localeList = config.getLocales();
                                        if (localeList != null) {
                                            Locale primaryLocale = localeList.get(0);
                                            if (primaryLocale != null) {
                                                countryCode = primaryLocale.getCountry();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String country = countryCode == null ? "" : countryCode;
                    User newUser = new User(userId, displayName, firstName, lastName, email, country, false);
                    // newUser is passed to ref, and its completion goes to TaskHandler with code 4
                    // together with the fragment and the user.
                    Task task2 = this.ref.v(newUser);
                    TaskHandler handler = new TaskHandler(4, wrappedFragment, newUser);
                    task2.addOnCompleteListener(handler);
                }
                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                Function1 action = (Function1) this.extra;
                action.invoke(String.valueOf(error));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(error, "databaseError");
                // Mode 1 reports the error message with FALSE, matching the failure shape
                // FriendRequestListener uses for the same callback.
                Function2 action1 = (Function2) this.target;
                String msg = error.b;
                Intrinsics.checkNotNullExpressionValue(msg, "getMessage(...)");
                Boolean showToast = Boolean.FALSE;
                action1.invoke(msg, showToast);
                return;

            default:
                Intrinsics.checkNotNullParameter(error, "databaseError");
                // The sign-in branch shows the error message in a dialog on the fragment instead
                // of calling back.
                SignInFragment errorFragment = (SignInFragment) this.target;
                String errMsg = error.b;
                Intrinsics.checkNotNullExpressionValue(errMsg, "getMessage(...)");
                int i2 = SignInFragment.version;
                errorFragment.showErrorDialog(errMsg);
                return;
        }
    }
}
