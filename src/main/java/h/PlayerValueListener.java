package h;

import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.ValueEventListener;

/**
 * Listens to Players/<uid> for another player's profile (kind 1): each snapshot becomes the
 * fragment's viewedPlayer and is bound to the screen; a missing player or a cancelled read shows
 * the fallback text.
 */
public final class PlayerValueListener implements ValueEventListener {
    public final Object target;
    public final int kind;

    public PlayerValueListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        UsersProfileFragment fragment = (UsersProfileFragment) target;
        // A null binding means there is no view to fill, so the snapshot is dropped.
        if (fragment.binding == null) {
            return;
        }
        PlayerModel model = snapshot.getValue(PlayerModel.class);
        // A snapshot with no player, like a cancelled read, shows the fallback text.
        if (model == null) {
            UsersProfileFragment.showDefaultInfo(fragment);
            return;
        }
        // Stored before binding, so bindPlayer and later actions see the same model.
        fragment.viewedPlayer = model;
        UsersProfileFragment.bindPlayer(fragment, model);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        UsersProfileFragment fragment = (UsersProfileFragment) target;
        if (fragment.binding != null) {
            UsersProfileFragment.showDefaultInfo(fragment);
        }
    }
}
