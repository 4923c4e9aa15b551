// Stand-in for Google Play services' com.google.android.gms.tasks.Continuation: the step run when
// a task completes, giving the result of the task that follows.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
