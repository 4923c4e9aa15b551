package helper;

import android.content.Context;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;

import leagues.LeagueInfoProvider;

/**
 * What the online game's points transactions work on: the players' store (Players/<uid>) and the
 * league table that prices a result.
 */
public final class FirebaseGameHelper {
    /**
     * The Players root; a player's node is its child keyed by uid.
     */
    public final DatabaseReference database = FirebaseDatabase.getInstance().getReference("Players");
    public final LeagueInfoProvider leagueInfoProvider;

    public FirebaseGameHelper(Context context) {
        // Needs a Context, so a helper cannot be built before one exists.
        this.leagueInfoProvider = new LeagueInfoProvider(context);
    }
}
