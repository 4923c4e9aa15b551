// Stands in for AndroidX Browser's CustomTabsClient callback wrapper (shrunk q.NavigationHolder); the
// Browser library is not served. callback is told of each navigation event of the custom tab.
package q;

import android.os.Bundle;

public final class NavigationHolder {
    public final Callback callback;

    public NavigationHolder(Callback callback) {
        this.callback = callback;
    }

    /** The CustomTabsCallback method that navigation events reach. */
    public interface Callback {
        void onNavigationEvent(int navigationEvent, Bundle extras);
    }
}
