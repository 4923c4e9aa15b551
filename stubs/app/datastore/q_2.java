// Stands in for DataStore's Message (shrunk app.datastore.q_2): a message to a store's actor.
package app.datastore;

public abstract class q_2 {
}
