package firebase.database;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final com.bumptech.glide.k_2 owner;
    public final store.SourceRequest request;

    public DispatchRunnable(com.bumptech.glide.k_2 owner, store.SourceRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        store.SourceRequest request = this.request;
        com.bumptech.glide.k_2 manager = this.owner;

        switch (kind) {
            case 0:
                ((store.RoomSource) manager.b).removeRequest(request);
                return;
            default:
                ((store.RoomSource) manager.b).addRequest(request);
        }
    }
}
