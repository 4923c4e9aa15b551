// Stands in for WorkManager's SystemAlarmDispatcher under its shrunk name (z2.IntentCallback):
// handleIntent(startId, intent) hands the command on to the dispatcher's add(intent, startId).
package z2;

import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

public final class IntentCallback {
    private final SystemAlarmDispatcher dispatcher;

    public IntentCallback(SystemAlarmDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void handleIntent(int startId, Intent intent) {
        dispatcher.add(intent, startId);
    }
}
