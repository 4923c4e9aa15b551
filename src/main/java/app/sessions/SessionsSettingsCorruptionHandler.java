/*
 * Handles a corrupted settings DataStore. invoke logs a warning naming the current process and
 * returns a new MutablePreferences(true); instance is a shared one-argument handler.
 */
package app.sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import app.prefs.MutablePreferences;

import androidx.datastore.core.CorruptionException;
import kotlin.jvm.functions.Function1;
import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import process.ProcessNames;

public final class SessionsSettingsCorruptionHandler extends Lambda implements Function1 {
    public SessionsSettingsCorruptionHandler(int i) {
        super(i);
    }
    public static final SessionsSettingsCorruptionHandler instance = new SessionsSettingsCorruptionHandler(1);
    @Override public final Object invoke(Object it) {
        CorruptionException itRef = (CorruptionException) it;
        Intrinsics.checkNotNullParameter(itRef, "ex");
        StringBuilder corrupt = new StringBuilder("CorruptionException in settings DataStore in ");
        int i = Build.VERSION.SDK_INT;
        String str;
        // API 33 and later ask Process.myProcessName, and 28 to 32 use Application.getProcessName.
        // The i < 28 test comes first, so getProcessName is never called on platforms that lack
        // it.
        if (i >= 33) {
            str = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(str, "myProcessName()");
        } else if (i < 28 || (str = Application.getProcessName()) == null) {
            // fallback when the platform gives no process name
            str = ProcessNames.getProcessName();
            // With no name at all, the message ends in "in .".
            if (str == null) str = "";
        }
        String myCorrupt = corrupt.append(str).append('.').toString();
        Log.w("SessionsSettings", myCorrupt, itRef);
        return new MutablePreferences(true);
    }
}
