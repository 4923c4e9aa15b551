// Stand-in for the gRPC stub's parts as Firebase In-App Messaging keeps them: two values.
package util;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
