/*
 * Runs after the new user name has been saved. On success it stores a lowercase copy of the name
 * with its spaces removed. It then writes the remaining coin total and lets CoinUpdateListener
 * record the update count and report success. On failure it passes the exception message and false
 * to onCompletion, and neither write happens.
 */
package ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.fragment.handlers.SettingMessageHandler;

import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UsernameUpdateListener implements OnCompleteListener {

    public final firebase.database.DatabaseReference userRef;

    public final String newUserName;

    /**
     * Its value is read when the task completes, not when the listener is built, so any change
     * made in between is what gets written.
     */
    public final kotlin.jvm.internal.Ref.IntRef remainedGold;

    public final Function2 onCompletion;

    public final long numOfUpdatedUsername;

    public UsernameUpdateListener(firebase.database.DatabaseReference databaseReference, String userName, kotlin.jvm.internal.Ref.IntRef goldAmount, SettingMessageHandler settingMessageHandler, long numOfUpdatedUsername) {
        this.userRef = databaseReference;
        this.newUserName = userName;
        this.remainedGold = goldAmount;
        this.onCompletion = settingMessageHandler;
        this.numOfUpdatedUsername = numOfUpdatedUsername;
    }

    @Override
    public final void onComplete(Task task) {
        firebase.database.DatabaseReference databaseReference = this.userRef;
        kf.i_2.k(databaseReference, "$userRef");
        String userName = this.newUserName;
        kf.i_2.k(userName, "$newUserName");
        kotlin.jvm.internal.Ref.IntRef goldAmount = this.remainedGold;
        kf.i_2.k(goldAmount, "$remainedGold");
        Function2 winOrLostAction = this.onCompletion;
        kf.i_2.k(winOrLostAction, "$onCompletion");
        kf.i_2.k(task, "updatingUsernameTask");
        if (task.isSuccessful()) {
            firebase.database.DatabaseReference child = databaseReference.r("playerDetails/usernameLowerCase");
            Locale locale = Locale.getDefault();
            kf.i_2.j(locale, "getDefault(...)");
            // Lowercasing uses the device's default locale, so the stored form can differ from one
            // locale to another. For example, "Red Fox" becomes "redfox".
            String lowerCase = userName.toLowerCase(locale);
            kf.i_2.j(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Removes every space, not just the first, with case-sensitive matching.
            child.v(StringsKt.replace(lowerCase, " ", "", false));
            // The coins are set to the remaining amount rather than reduced here. This write does
            // not wait for the lowercase write to complete.
            databaseReference.r("playerPoint").r("coin").v(Integer.valueOf(goldAmount.element)).addOnCompleteListener(new CoinUpdateListener(databaseReference, this.numOfUpdatedUsername, winOrLostAction));
            return;
        }
        Throwable exception = task.getException();
        // A missing exception gives the message "null".
        winOrLostAction.invoke(String.valueOf(exception != null ? exception.getMessage() : null), Boolean.FALSE);
    }
}
