// Stands in for AndroidX Fragment's SpecialEffectsController.Operation (shrunk i1.n1_2): the
// operation's final state a (the State enum unboxed to an int, see h.c_2.a) and its fragment c.
package i1;

import androidx.fragment.app.Fragment;

public final class n1_2 {
    public final int a;
    public final Fragment c;

    public n1_2(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }
}
