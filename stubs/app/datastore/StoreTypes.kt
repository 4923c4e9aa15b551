// Stands in for the DataStore core types that ProfileUtils' migration runner
// (DataMigrationInitializer.runMigrations) names: a migration and the corruption exception are
// the real ones; the store's updater (DataStore's internal InitializerApi) is declared here.
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration

typealias StoreMigration<T> = DataMigration<T>

/** Updates the stored data with [transform] and answers the data it returned. */
interface StoreUpdater<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}

typealias StoreCorruptionException = CorruptionException
