/*
 * A Function0 callback that, when run, shows a success snackbar with the status-updated text on
 * the given fragment's view.
 */
package app.datastore;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ProfileFragment;

import ads.SnackbarMessagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 5: runs when the profile status write completes and says so on the profile screen. */
public final class ProfileStatusLambda implements Function0<Unit> {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileStatusLambda(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Skips the snackbar when the fragment is no longer added, since requireView throws once
        // the fragment has no view.
        if (fragment.isAdded()) {
            SnackbarMessagesKt.showSuccessSnackbar(fragment.requireView(), fragment.getLayoutInflater(),
                    fragment.getString(R.string.status_updated));
        }
        return Unit.INSTANCE;
    }
}
