// Stand-in for Play Core's review service tasks (v8.j_2): kind 0 connects to the service and runs the
// request next; kind 2 requests the review, answered with a ReviewInfo that has nothing to show.
package v8;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ReviewTokenImpl;

public final class j_2 implements Runnable {
    private final TaskCompletionSource source;
    private final Object next;
    private final int kind;

    public j_2(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.trySetResult(new ReviewTokenImpl(null, true));
        }
    }
}
