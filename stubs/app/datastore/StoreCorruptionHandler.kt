// Stands in for DataStore's CorruptionHandler in the form ProfileUtils implements it (the no-op
// handler): it is handed the corruption exception and ends by throwing.
package app.datastore

interface StoreCorruptionHandler {
    fun throwError(exception: StoreCorruptionException): Nothing
}
