// Stand-in for Play services' DynamiteModule.getLocalVersion (dynamite.PackageUtils): the version of
// a module bundled with the app, none here (0).
package dynamite;

import android.content.Context;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static int getPackageVersion(Context context, String moduleId) {
        // Ignores both arguments.
        return 0;
    }
}
