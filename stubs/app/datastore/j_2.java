// Stands in for DataStore's State Final (shrunk app.datastore.j_2): the store has ended with this
// error and serves no more data.
package app.datastore;

public final class j_2 extends n0_2 {
    public final Throwable a;

    public j_2(Throwable finalException) {
        this.a = finalException;
    }
}
