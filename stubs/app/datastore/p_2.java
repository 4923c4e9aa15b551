// Stands in for DataStore's Message Update (shrunk app.datastore.p_2): an update of the store's
// data; b is completed with the new data, or with the error that stopped it.
package app.datastore;

import kotlinx.coroutines.CompletableDeferred;

public final class p_2 extends q_2 {
    public final CompletableDeferred<Object> b;

    public p_2(CompletableDeferred<Object> ack) {
        this.b = ack;
    }
}
