// Stand-in for Firebase In-App Messaging's consumers that hand a fetched response on to a
// manager (kind 2 the analytics trigger manager, 3 the test-device checker).
package messaging;

public final class ForwardingConsumer {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
