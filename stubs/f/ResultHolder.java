// Stands in for AndroidX Activity's ActivityResultContract.SynchronousResult (shrunk f.ResultHolder):
// value is the result the contract gave without launching anything.
package f;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(ActivityResultContract.SynchronousResult<?> result) {
        this.value = result.getValue();
    }
}
