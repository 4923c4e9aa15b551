// Stand-in for Firebase Realtime Database's OnDisconnect: writes the database keeps and applies
// at a location when this client goes offline (FirebaseDatabase.goOffline()).
package firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Completes at once, unlike the SDK, whose task waits for the server.
     */
    public Task<Void> setValue(Object value) {
        database.onDisconnect(path, Values.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> cancel() {
        database.cancelOnDisconnect(path);
        return Tasks.forResult(null);
    }
}
