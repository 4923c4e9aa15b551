// Stand-in for the Firebase Analytics measurement logger (measurement.MeasurementLogger): a warning
// and an error channel.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel errorLog = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object argument) {
            Log.println(priority, "FA", message + ": " + argument);
        }
    }
}
