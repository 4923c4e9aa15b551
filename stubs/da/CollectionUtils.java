// Stand-in for the library helper (da.CollectionUtils) that counts a container's elements.
package da;

import za.Container;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static long count(Container container) {
        return container.elements.size();
    }
}
