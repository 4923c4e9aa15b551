// Stand-in for AndroidX Activity's ActivityResult (result.ActivityResult): a result code (a) and
// the returned intent (b).
package result;

import android.content.Intent;

public final class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
