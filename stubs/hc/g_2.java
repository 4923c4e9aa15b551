// Stand-in for Firebase Messaging's EnhancedIntentService, under its shrunk name: handles an
// intent sent to the messaging service. No message arrives in this process, so the intents are
// only kept.
package hc;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<Intent> handled = new ArrayList<>();

    public void b(Intent intent) {
        handled.add(intent);
    }
}
