// Stand-in for Firebase Installations (FirebaseInstallationsApi): the id of this app install,
// made once per process.
package installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class InstallationsClient {
    /**
     * The id lasts for this process only; Firebase Installations keeps its id across restarts.
     */
    private static final String ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public Task<String> getId() {
        return Tasks.forResult(ID);
    }
}
