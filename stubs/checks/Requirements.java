// Stand-in for gRPC's Preconditions.checkNotNull as Firebase In-App Messaging's stub uses it.
package checks;

public final class Requirements {
    private Requirements() {
    }

    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
