// Stand-in for Google Play services' com.google.android.gms.tasks.CancellationToken: tells the
// work that holds it whether it was canceled.
package com.google.android.gms.tasks;

public class CancellationToken {
    private volatile boolean canceled;

    CancellationToken() {
    }

    public boolean isCancellationRequested() {
        return canceled;
    }

    void cancel() {
        canceled = true;
    }
}
