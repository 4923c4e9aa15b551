// Stand-in for Play services' PendingResultUtil status listener (com.google.android.gms.common.internal.d0_2):
// completes a task from a pending result, with the converted result on success and an ApiException
// otherwise.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import callback.ResultCallback;

public final class d0_2 implements BasePendingResult.StatusListener {
    private final BasePendingResult pending;
    private final TaskCompletionSource source;
    private final ResultCallback converter;

    public d0_2(BasePendingResult pending, TaskCompletionSource source, ResultCallback converter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.convert(pending.getResult()));
        } else {
            source.setException(new ApiException(status));
        }
    }
}
