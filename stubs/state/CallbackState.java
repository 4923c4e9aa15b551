// Stand-in for Firebase In-App Messaging's display-callback state: a shown message and its
// callbacks handler.
package state;

public final class CallbackState {
    public final Object callbacks;
    public final Object message;

    public CallbackState(Object callbacks, Object message) {
        this.callbacks = callbacks;
        this.message = message;
    }
}
