// Stand-in for a merged Play services helper (callback.ResultCallback): kind 0 is the exception
// mapper a GoogleApi client is made with (ApiExceptionMapper), kind 1 turns a completed result into
// a task's value, which for a sign-out is nothing (PendingResultUtil's converter).
package callback;

import com.google.android.gms.common.api.Result;

public final class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public Object convert(Result result) {
        return null;
    }
}
