package app.state2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import c2.ValueListener;

import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import kf.Intrinsics;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;


public final class InviteViewModel extends ViewModel {
	public final MutableLiveData playerLiveData = new MutableLiveData();
	public final MutableLiveData playerModelLiveData = new MutableLiveData();
	public final MutableLiveData successLiveData = new MutableLiveData();
	public final MutableLiveData errorLiveData = new MutableLiveData();
	public final MutableLiveData loadingLiveData = new MutableLiveData();
	public final MutableLiveData deleteLiveData = new MutableLiveData();
	public final MutableLiveData savingLiveData = new MutableLiveData(Boolean.FALSE);
	public final MutableLiveData scoreLiveData = new MutableLiveData(0);
	/**
	 * Both fields refer to the same object, so a value set through either is seen through both.
	 */
	public final MutableLiveData scoreLiveDataAlias = scoreLiveData;
	public final MutableLiveData resultLiveData = new MutableLiveData();
	/**
	 * The current player under the names the screens read it by: the same object as
	 * playerModelLiveData, which loadPlayer fills from Players/<id>.
	 */
	public final MutableLiveData currentPlayer = playerModelLiveData;
	public final MutableLiveData playerData = playerModelLiveData;
	/** The player a report is about, set by the chat and profile screens. */
	public final MutableLiveData selectedPlayer = new MutableLiveData();
	/** The leaderboard lists, filled by the cup and star tabs' PlayerRank queries. */
	public final MutableLiveData cupRanking = new MutableLiveData();
	public final MutableLiveData starRanking = new MutableLiveData();
	/** The splash screen's notice, handed on by the main screen. */
	public String noticeMessage = "";
	public String noticeLink = "";
	public String noticeCtaText = "";
	/** Whether a friend's game invitation may be shown now. */
	public boolean canInvite = true;
	public boolean isLoading;
	public boolean isSaving;
	public String playerName = "";
	public String playerEmail = "";
	public String playerId = "";
	public ValueListener playerListener;
	public DatabaseReference playerQuery;
	public DatabaseReference otherQuery;

	@Override
	public final void onCleared() {
		resetPlayer();
	}

	public final void resetPlayer() {
		// Detaches only when both a listener and a query exist. Neither field is cleared
		// afterwards.
		ValueListener listener = this.playerListener;
		if (listener != null) {
			DatabaseReference databaseReference = this.playerQuery;
			if (databaseReference != null) {
				databaseReference.j(listener);
			}
		}
		// Same blank placeholder that loadPlayer posts for an empty id. Keep the two constructions
		// identical.
		this.playerModelLiveData.setValue(new PlayerModel());
		this.playerLiveData.setValue("");
	}

	public final void loadPlayer(String id) {
		Intrinsics.k(id, "id");
		// Raised before branching. Only the empty-id path lowers it again within this method.
		this.savingLiveData.setValue(Boolean.TRUE);
		this.playerLiveData.setValue(id);
		// An empty id skips the database and shows the blank placeholder.
		if (id.length() == 0) {
			this.playerModelLiveData.setValue(new PlayerModel());
			this.savingLiveData.setValue(Boolean.FALSE);
		} else {
			if (this.playerListener != null && this.playerQuery != null) {
				this.playerQuery.j(this.playerListener);
			}
			FirebaseDatabase database = FirebaseDatabase.b();
			DatabaseReference players = database.c("Players");
			DatabaseReference child = players.r(id);
			// Kept so resetPlayer can later detach the listener from this exact reference.
			this.playerQuery = child;
			ValueListener listener = new ValueListener(id, 2, this);
			this.playerListener = listener;
			child.addValueEventListener(listener);
		}
	}

	/**
	 * The current player under the names the main menu, shop and settings screens read it by: the
	 * same object as playerModelLiveData.
	 */
	public final MutableLiveData<PlayerModel> inviteLiveData = playerModelLiveData;
	public final MutableLiveData<PlayerModel> loginState = playerModelLiveData;
	public final MutableLiveData<PlayerModel> data = playerModelLiveData;
	/** Whether the player is still loading (the main menu's loading dialog): savingLiveData. */
	public final MutableLiveData<Boolean> statusLiveData = savingLiveData;
	/** The icon screen's page to show (0 the gallery, 1 the store). */
	public final MutableLiveData<Integer> pagerData = new MutableLiveData<>();
	/** Set once the main menu has written the player's invitingRoom presence. */
	public boolean invitesEnabled;

	/** Forgets the signed-out player: the blank placeholder, as resetPlayer leaves it. */
	public final void clearSession() {
		resetPlayer();
	}

	/**
	 * The current player under the names the game screens read it by: the same object as
	 * playerModelLiveData.
	 */
	public final MutableLiveData<PlayerModel> liveData = playerModelLiveData;
	public final MutableLiveData<PlayerModel> roomState = playerModelLiveData;
	/** The player's entry on the leaderboard, published once its write succeeded. */
	public final MutableLiveData<PlayerRank> rankData = new MutableLiveData<>();

	/**
	 * Whether the player bought a pack, which removes the banner ads (as the full-screen ads stop
	 * for any pro status above 0).
	 */
	public final boolean getAdsRemoved() {
		PlayerModel player = (PlayerModel) playerModelLiveData.getValue();
		return player != null && player.getUserProStatus() > 0;
	}

	public final boolean isPremium() {
		return getAdsRemoved();
	}

	public final boolean isAdFree() {
		return getAdsRemoved();
	}
}
