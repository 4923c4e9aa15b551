// Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar: library versions
// registered outside the components, kept once per process.
package platform;

import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    private static GlobalLibraryVersionRegistrar instance;

    public final Set<LibraryVersionInfo> versions = new HashSet<>();

    private GlobalLibraryVersionRegistrar() {
    }

    public static synchronized GlobalLibraryVersionRegistrar getInstance() {
        if (instance == null) {
            instance = new GlobalLibraryVersionRegistrar();
        }
        return instance;
    }
}
