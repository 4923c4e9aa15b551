// Stand-in for Play Core's ReviewInfo implementation (review.ReviewTokenImpl): noOp when the flow
// has nothing to show, else pendingIntent is the review dialog.
package review;

import android.app.PendingIntent;

public final class ReviewTokenImpl extends ReviewToken {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewTokenImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }
}
