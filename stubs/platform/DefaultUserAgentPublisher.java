// Stand-in for Firebase platform-info's DefaultUserAgentPublisher: the user agent made of the
// registered library versions ("name/version" joined by spaces).
package platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DefaultUserAgentPublisher {
    private final Set<Object> versions;
    private final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<Object> versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    /**
     * Rebuilt from both sets on each call, so later registrations appear, in the sets' iteration
     * order.
     */
    public String getUserAgent() {
        List<String> parts = new ArrayList<>();
        for (Object version : versions) {
            parts.add(((LibraryVersionInfo) version).name + "/" + ((LibraryVersionInfo) version).version);
        }
        for (LibraryVersionInfo version : registrar.versions) {
            parts.add(version.name + "/" + version.version);
        }
        return String.join(" ", parts);
    }
}
