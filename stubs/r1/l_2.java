// Stands in for AndroidX Navigation's NavBackStackEntry under its shrunk name r1.l_2: holds the
// real entry.
package r1;

import androidx.navigation.NavBackStackEntry;

public final class l_2 {
    public final NavBackStackEntry entry;

    public l_2(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
