// Stand-in for Firebase App Check's token client: its token, made once and remade on refresh.
package appcheckcore;

import appcheckapi.AppCheckSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class AppCheckClient implements AppCheckSource {
    private String token;

    public synchronized Task<String> getToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            // A random UUID, while App Check obtains tokens from its backend.
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }
}
