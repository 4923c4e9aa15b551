// Stand-in for Play Core's logger (v5.e_2): a is its tag.
package v5;

import android.util.Log;

import java.util.Locale;

public final class e_2 {
    public final String a;

    public e_2(String tag) {
        a = tag;
    }

    public void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
