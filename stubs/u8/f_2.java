// Stand-in for Play Core's ReviewManager implementation (u8.f_2): a is its client of the review
// service (v8.l_2), b the app's package name, c the Play Core logger. No Play Store is reached.
package u8;

import android.content.Context;

import v5.e_2;
import v8.l_2;

public final class f_2 {
    public static final e_2 c = new e_2("ReviewService");

    public final l_2 a;
    public final String b;

    public f_2(Context context) {
        b = context.getPackageName();
        a = new l_2(context, c);
    }
}
