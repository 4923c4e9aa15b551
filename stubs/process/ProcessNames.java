// Stand-in for Firebase Sessions' ProcessDetailsProvider: the name of this process.
package process;

import android.app.Application;

public final class ProcessNames {
    private ProcessNames() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
