// Stand-in for Dagger's Preconditions under the name that Firebase In-App Messaging's component
// (wb.ProviderFactory) uses: a binding may not hand out null.
package fa;

import java.util.Objects;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static void checkNotNull(Object value) {
        // Returns nothing; Dagger's check returns the value it was given.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable component method");
    }
}
