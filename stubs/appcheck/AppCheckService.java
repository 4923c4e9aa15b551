// Stand-in for Firebase App Check's DefaultFirebaseAppCheck: the App Check of a FirebaseApp, made
// by its component factory with the executors it runs on.
package appcheck;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import java.util.concurrent.Executor;

public final class AppCheckService extends FirebaseAppCheck {
    public final FirebaseApp app;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;

    public AppCheckService(FirebaseApp app, Executor backgroundExecutor, Executor blockingExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
