// Stands in for DataStore's State (shrunk app.datastore.n0_2): the state of a single-process
// store's data, as its downstream flow publishes it.
package app.datastore;

public abstract class n0_2 {
}
