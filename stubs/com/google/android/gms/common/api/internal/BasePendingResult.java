// Stand-in for Play services' BasePendingResult (com.google.android.gms.common.api.internal): a result
// to come, told to its status listeners once set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * A second setResult here replaces the first result and tells no listener, whereas Play services'
 * BasePendingResult refuses a result once one is set.
 */
public abstract class BasePendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final List<StatusListener> listeners = new ArrayList<>();
    private Result result;

    public final Result getResult() {
        return result;
    }

    public final void setResult(Result result) {
        List<StatusListener> waiting;
        synchronized (listeners) {
            this.result = result;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : waiting) {
            listener.onComplete(result.getStatus());
        }
    }

    public final void addStatusListener(StatusListener listener) {
        Result done;
        synchronized (listeners) {
            done = result;
            if (done == null) {
                listeners.add(listener);
            }
        }
        if (done != null) {
            listener.onComplete(done.getStatus());
        }
    }
}
