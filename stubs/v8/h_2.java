// Stand-in for Play Core's listener (v8.h_2) that drops a finished request from the review client.
package v8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class h_2 implements OnCompleteListener {
    private final l_2 client;
    private final TaskCompletionSource source;

    public h_2(l_2 client, TaskCompletionSource source, int kind) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (client.f) {
            client.e.remove(source);
        }
    }
}
