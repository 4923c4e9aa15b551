/*
 * Wraps one change to the owning Query's database as a Runnable, so it can be run later by
 * whatever executes it. Kind 0 removes the request, and any other kind adds it. Both use the same
 * SourceRequest given at construction.
 */
package firebase.database;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Query owner;
    public final store.SourceRequest request;

    public DispatchRunnable(Query owner, store.SourceRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        store.SourceRequest request = this.request;
        Query manager = this.owner;

        switch (kind) {
            case 0:
                manager.database.removeRequest(request);
                return;
            default:
                manager.database.addRequest(request);
        }
    }
}
