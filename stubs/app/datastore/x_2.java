// Stands in for DataStore's single-process store (shrunk app.datastore.x_2): d() is its updateData,
// handed on to the public DataStore.
package app.datastore;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    private final DataStore<Object> store;

    public x_2(DataStore<Object> store) {
        this.store = store;
    }

    public Object d(Function2<Object, ? super Continuation<Object>, ?> transform, Continuation<Object> continuation) {
        return store.updateData(transform, continuation);
    }
}
