/*
 * Turns each Players/<id> snapshot into a PlayerModel and posts it to the view model. It clears
 * the saving flag after any answer, whether that answer is data or an error.
 */
package c2;

import android.util.Log;

import app.state2.InviteViewModel;

import com.renvotra.connectfourgame.model.PlayerModel;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.ValueEventListener;

/**
 * Follows Players/<id> for the current-player view model: each snapshot becomes the PlayerModel it
 * posts, and loading ends with the first answer.
 */
public final class ValueListener implements ValueEventListener {
    public final String id;
    public final int kind;
    public final InviteViewModel viewModel;

    public ValueListener(String id, int kind, InviteViewModel viewModel) {
        this.id = id;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // When the path is empty or maps to null, nothing is posted, so observers keep the last
        // player value instead of receiving null.
        PlayerModel player = snapshot.getValue(PlayerModel.class);
        if (player != null) {
            viewModel.playerModelLiveData.postValue(player);
        }
        // postValue may be called from the database callback thread. The flag clears even when no
        // player was posted.
        viewModel.savingLiveData.postValue(Boolean.FALSE);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Log.e("InviteViewModel", "Players/" + id + ": " + error.getMessage());
        viewModel.savingLiveData.postValue(Boolean.FALSE);
    }
}
