/*
 * Holds the profile fragment, the achievement list and the player for the profile adapter, which
 * ProfileLambda installs as the adapter's handler. It declares no methods of its own, only these
 * three fields set once in the constructor.
 */
package app.fragment.handlers;

import com.renvotra.connectfourgame.fragment.ProfileFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import java.util.ArrayList;
import java.util.List;

import callback.ListCallback;

import kotlin.jvm.internal.Lambda;

public final class ProfileListCallback extends Lambda implements ListCallback {
    public final ProfileFragment fragment;
    public final List list;
    public final PlayerModel model;

    public ProfileListCallback(ProfileFragment fragment, ArrayList arrayList, PlayerModel playerModel) {
        // super(4) records a function arity of four for Lambda.
        super(4);
        this.fragment = fragment;
        this.list = arrayList;
        this.model = playerModel;
    }
}
