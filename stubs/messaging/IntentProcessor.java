// Stand-in for Firebase Messaging's EnhancedIntentService: finishes the handling of an intent.
package messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class IntentProcessor {
    public final List<Intent> finished = new ArrayList<>();

    /**
     * Only records the intent; EnhancedIntentService also releases the intent's wake lock.
     */
    public void finish(Intent intent) {
        finished.add(intent);
    }
}
