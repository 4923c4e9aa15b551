// Stands in for AndroidX Fragment's DefaultSpecialEffectsController (shrunk i1.l_2): a is the
// container whose fragment views it runs effects on.
package i1;

import android.view.ViewGroup;

public final class l_2 {
    public final ViewGroup a;

    public l_2(ViewGroup container) {
        this.a = container;
    }
}
