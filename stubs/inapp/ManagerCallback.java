// Stand-in for Firebase In-App Messaging's stream-manager consumers (kind picks which).
package inapp;

public final class ManagerCallback {
    public final StreamManager manager;
    public final int kind;

    public ManagerCallback(StreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
