/*
 * Transaction handler that adds a fixed amount to the timeSpent total of a stored UserAnalytics
 * record and logs the outcome under the tag handleFirebase.
 */
package ads;

import android.util.Log;

import com.renvotra.connectfourgame.model.UserAnalytics;

import da.CollectionUtils;
import firebase.database.DatabaseError;
import firebase.database.MutableData;
import firebase.database.ChannelListener;
import x3.x_2;
import za.Container;

public final class TimeSpentTransaction implements ChannelListener {
    public final long timeSpent;

    public TimeSpentTransaction(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    /**
     * Example: a count of 4900 gives sqrt(490000) = 700, which is kept; a count of 100 gives
     * sqrt(10000) = 100, which the floor raises to 512.
     */
    public TimeSpentTransaction(Container game) {
        // Square root of a hundred times the count, but never below 512
        this.timeSpent = Math.max(512L, (long) Math.sqrt(CollectionUtils.count(game) * 100L));
    }

    @Override
    public x_2 query(MutableData mutableData) {
        UserAnalytics userAnalytics = mutableData.c(UserAnalytics.class);
        // With no record, nothing is added and null is passed to mutableData.d unchanged.
        if (userAnalytics != null) {
            long timeSpent = this.timeSpent;
            userAnalytics.setTimeSpent(userAnalytics.getTimeSpent() + timeSpent);
        }

        mutableData.d(userAnalytics);
        return new x_2(true, mutableData.b());
    }

    @Override
    public void notify(DatabaseError databaseError, boolean committed) {
        if (databaseError == null) {
            if (committed) {
                Log.i("handleFirebase", "committed");
            } else {
                Log.i("handleFirebase", "Not committed");
            }
        } else {
            Log.i("handleFirebase", "Error = " + databaseError);
        }
    }
}
