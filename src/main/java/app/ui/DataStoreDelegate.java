/*
 * Builds a preferences DataStore on first access and caches it, using double-checked locking on a
 * private lock so concurrent first reads still create only one store. The migration list comes
 * from calling produceMigrations with the application context. The backing file path comes from an
 * ActionBlock of kind 0 that reads this delegate's fileName.
 */
package app.ui;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kf.Intrinsics;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazily builds one DataStore per delegate and reuses it for every later read.
 */
public final class DataStoreDelegate {

    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * store.
     */
    public volatile DataStore cachedStore;
    public final String fileName;
    public final ReplaceFileCorruptionHandler serializer;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreDelegate(String str, ReplaceFileCorruptionHandler serializer, Function1 produceMigrations, CoroutineScope coroutineScope) {
        Intrinsics.k(str, "name");
        this.fileName = str;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    /**
     * obj must be a Context; kProperty is only passed to Intrinsics.k and has no effect on which
     * store is returned.
     */
    public final DataStore getValue(Object obj, KProperty kProperty) {
        Context context = (Context) obj;
        Intrinsics.k(context, "thisRef");
        Intrinsics.k(kProperty, "property");
        DataStore dataStoreImpl = this.cachedStore;

        if (dataStoreImpl == null) {
            synchronized (this.lock) {
                // Checked again inside the lock because another thread may have built the store
                // between the first read and taking the lock.
                if (this.cachedStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    Function1 migrationsFactory = this.produceMigrations;
                    Intrinsics.j(applicationContext, "applicationContext");
                    List list = (List) migrationsFactory.invoke(applicationContext);

                    CoroutineScope dataScope = this.scope;

                    ActionBlock produceFile = new ActionBlock(0, applicationContext, this);

                    Intrinsics.k(list, "migrations");
                    Intrinsics.k(dataScope, "scope");

                    // A null handler is replaced by the factory with one that does nothing.
                    this.cachedStore = PreferenceDataStoreFactory.INSTANCE.create(this.serializer, list, dataScope, produceFile);
                }
                // Read back under the lock, so a thread that lost the race returns the store the
                // winner built.
                dataStoreImpl = this.cachedStore;
                Intrinsics.h(dataStoreImpl);
            }
        }
        return dataStoreImpl;
    }

}
