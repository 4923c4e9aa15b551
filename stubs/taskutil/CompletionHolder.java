// Stand-in for Firebase Realtime Database's write-completion holder: the task source a write
// completes.
package taskutil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionHolder {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
}
