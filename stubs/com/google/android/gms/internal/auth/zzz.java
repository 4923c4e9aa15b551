// Stand-in for Google Sign-In's internal service callback (zzz) that completes the task of a call.
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzz {
    public final zzab owner;
    public final TaskCompletionSource source;

    public zzz(zzab owner, TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }
}
