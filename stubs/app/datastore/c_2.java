// Stands in for DataStore's State Data (shrunk app.datastore.c_2): the store holds this value.
package app.datastore;

public final class c_2 extends n0_2 {
    public final Object a;

    public c_2(Object value) {
        this.a = value;
    }
}
