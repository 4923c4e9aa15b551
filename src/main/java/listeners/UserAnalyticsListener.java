/*
 * Single-value listener on a player's analytics snapshot. It reads the stored request count and
 * writes back that count plus one under the same user's userAnalytics node, through the
 * repository's reference.
 */
package listeners;

import com.renvotra.connectfourgame.model.UserAnalytics;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.ValueEventListener;

import repository.CoinRepository;

/**
 * Counts an interstitial request in Players/<userId>/userAnalytics/numberOfRequest (kind 1, the
 * only one its callers use).
 */
public final class UserAnalyticsListener implements ValueEventListener {
    public final String userId;
    public final int kind;
    public final CoinRepository repository;

    public UserAnalyticsListener(String userId, int kind, CoinRepository repository) {
        this.userId = userId;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        UserAnalytics analytics = snapshot.getValue(UserAnalytics.class);
        // A missing analytics node counts as zero, so the first request writes 1; a stored count
        // of 4 becomes 5.
        int requests = (analytics != null ? analytics.getNumberOfRequest() : 0) + 1;
        repository.reference.child(userId).child("userAnalytics").child("numberOfRequest").setValue(requests);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
