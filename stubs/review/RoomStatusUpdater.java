// Stand-in for Play Core's ReviewManager (review.RoomStatusUpdater): b is the implementation (u8.f_2)
// that requests the review; handler is the main-thread handler the review flow reports on.
package review;

import android.os.Handler;
import android.os.Looper;

import u8.f_2;

public final class RoomStatusUpdater {
    public final f_2 b;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RoomStatusUpdater(f_2 manager) {
        b = manager;
    }
}
