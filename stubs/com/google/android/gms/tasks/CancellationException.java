// Stand-in for Google Play services' com.google.android.gms.tasks.CancellationException: thrown by
// Task.getResult() for a canceled task.
package com.google.android.gms.tasks;

public class CancellationException extends IllegalStateException {
    public CancellationException(String message) {
        super(message);
    }
}
