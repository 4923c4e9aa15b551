/*
 * A Function0 taking no arguments that, when invoked, navigates from the fragment held in target
 * to the sign-in destination.
 */
package app.fragment.handlers;

import androidx.navigation.fragment.NavHostFragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The sign-in action of the profile screen's login-required snackbar (kind 1): opens sign-in. */
public final class DialogCallback extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public DialogCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // target is typed Object but must be a UsersProfileFragment; any other object makes this
        // cast throw a ClassCastException.
        UsersProfileFragment fragment = (UsersProfileFragment) target;
        NavHostFragment.findNavController(fragment).navigate(R.id.signInFragment);
        return Unit.INSTANCE;
    }
}
